/*
 * Holds the preset being edited or used as a template, looked up by name in presets.json. Each
 * load replaces the preset and sets the edit flag.
 */
package com.lanrotro.omaster.ui.create

import android.content.Context
import com.lanrotro.omaster.model.MasterPreset
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class UniversalCreatePresetViewModel(private val context: Context) {
    var preset: MasterPreset? = null
    var isEditMode = false

    suspend fun loadPresetForEdit(packageName: String) {
        preset = find(packageName)
        isEditMode = true
    }

    suspend fun loadTemplate(template: String?) {
        // A null template clears the preset without reading the file.
        preset = template?.let { find(it) }
        isEditMode = false
    }

    /**
     * Reads and decodes the whole file on the IO dispatcher on every call. It gives null when the
     * file is missing or no name matches, and the first match when names repeat.
     */
    private suspend fun find(name: String) = withContext(Dispatchers.IO) {
        File(context.filesDir, "presets.json").takeIf { it.exists() }?.readText()
            ?.let { Json.decodeFromString<List<MasterPreset>>(it) }?.find { it.name == name }
    }
}
