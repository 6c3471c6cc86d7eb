/*
 * Builds a FloatingWindowConfig from a display value and a mode; nothing in the body suspends.
 */
package com.lanrotro.omaster.data.config

import com.lanrotro.omaster.data.local.FloatingWindowMode

suspend fun floatingWindowConfigFlow(display: Int, mode: FloatingWindowMode): FloatingWindowConfig = FloatingWindowConfig(display, mode)
