/*
 * Brand colour themes, chosen through UiConfig.
 */
package com.lanrotro.omaster.ui.theme

enum class BrandTheme { DEFAULT, WARM, COOL }
