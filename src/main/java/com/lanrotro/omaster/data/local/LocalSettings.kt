/*
 * Fixed choices for the app language and the floating window style.
 */
package com.lanrotro.omaster.data.local

enum class AppLanguage { SYSTEM, CHINESE, ENGLISH }

enum class FloatingWindowMode { BUBBLE, PANEL }
