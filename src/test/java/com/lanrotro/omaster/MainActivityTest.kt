/*
 * Launches MainActivity under Robolectric with one extra and checks the migration dialog and the
 * loaded preset.
 */
package com.lanrotro.omaster

import android.content.Intent
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun start(key: String, name: String) =
        Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra(key, name)).setup().get().viewModel

    @Test
    fun migratesThenOpensPresetForEditOrAsTemplate() {
        val files = RuntimeEnvironment.getApplication().filesDir
        // Writing the file under the old name makes the first launch migrate it.
        File(files, "custom_presets.json").writeText("""[{"name":"a","coverPath":"1"},{"name":"b","coverPath":"2"}]""")
        val edit = start("packageName", "b")
        val dialog = getLatestAlertDialog()!!
        // Only presets.json remains, so the old file was moved rather than copied.
        assertEquals("[presets.json]", files.list().contentToString())
        // The name b selects the second entry, whose cover is 2, in edit mode.
        assertEquals("2" to true, edit.preset?.coverPath to edit.isEditMode)
        val template = start("template", "a")
        // The same dialog instance means the second launch, having nothing left to migrate, showed
        // no new dialog.
        assertSame(dialog, getLatestAlertDialog())
        assertEquals("1" to false, template.preset?.coverPath to template.isEditMode)
        // An unknown name leaves the preset null.
        assertNull(start("packageName", "c").preset)
    }
}
