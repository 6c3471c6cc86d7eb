/*
 * Combines a brand theme and an app language into a UiConfig; nothing in the body suspends.
 */
package com.lanrotro.omaster.data.config

import com.lanrotro.omaster.data.local.AppLanguage
import com.lanrotro.omaster.ui.theme.BrandTheme

suspend fun uiConfigFlow(theme: BrandTheme, language: AppLanguage): UiConfig = UiConfig(theme, language)
