/*
 * Bundles three preference values into a UserPreferences object; nothing in the body suspends.
 */
package com.lanrotro.omaster.data.config

suspend fun userPreferencesFlow(showHidden: Boolean, enableCooldown: Boolean, cooldownMinutes: Int): UserPreferences =
    UserPreferences(showHidden, enableCooldown, cooldownMinutes)
