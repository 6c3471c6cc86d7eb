/*
 * Renames the old presets file to presets.json, setting migrationStatus to 1 on success and to 0
 * otherwise, such as when the old file is missing.
 */
package com.lanrotro.omaster.util

import android.content.Context
import java.io.File

object MigrationUtil {
    var migrationStatus = 0

    fun migrate(context: Context) {
        val old = File(context.filesDir, "custom_presets.json")
        migrationStatus = if (old.renameTo(File(context.filesDir, "presets.json"))) 1 else 0
    }
}
