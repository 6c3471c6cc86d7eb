/*
 * Route arguments: a package name to edit, or an optional template.
 */
package com.lanrotro.omaster

data class EditPresetRoute(val packageName: String)

data class CreatePresetRoute(val template: String?)
