/*
 * Opens the preset screen. On creation it calls checkMigration with the dialog flag, then loads
 * the view model either in edit mode from the packageName extra or from the optional template
 * extra, and finally shows a message if the flag was set.
 */
package com.lanrotro.omaster

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import com.lanrotro.omaster.ui.create.UniversalCreatePresetViewModel
import kotlinx.coroutines.runBlocking

class MainActivity : Activity() {
    /**
     * Lazy, so the first use in onCreate builds it with this activity as its Context; tests read
     * it through get().viewModel.
     */
    internal val viewModel by lazy { UniversalCreatePresetViewModel(this) }
    internal val showMigrationDialog = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks until migration and loading finish, so the flag check below sees the final value.
        runBlocking {
            checkMigration(this@MainActivity, showMigrationDialog)
            // packageName takes precedence; when it is absent, the create route is used and its
            // template may be null.
            intent.getStringExtra("packageName")?.let { loadPresetForEdit(viewModel, EditPresetRoute(it)) }
                ?: loadTemplate(viewModel, CreatePresetRoute(intent.getStringExtra("template")))
        }
        if (showMigrationDialog.value) AlertDialog.Builder(this).setMessage("旧版本的预设已迁移").show()
    }
}
