/*
 * Value holders that group settings: the theme and language for the UI, a display number and mode
 * for the floating window, and cooldown flags with a minute count.
 */
package com.lanrotro.omaster.data.config

import com.lanrotro.omaster.data.local.AppLanguage
import com.lanrotro.omaster.data.local.FloatingWindowMode
import com.lanrotro.omaster.ui.theme.BrandTheme

data class UiConfig(val theme: BrandTheme, val language: AppLanguage)

data class FloatingWindowConfig(val display: Int, val mode: FloatingWindowMode)

data class UserPreferences(val showHidden: Boolean, val enableCooldown: Boolean, val cooldownMinutes: Int)
