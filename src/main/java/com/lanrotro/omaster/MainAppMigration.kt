/*
 * Runs the data migration off the main thread, then sets a Compose state flag so the UI shows the
 * migration dialog.
 */
package com.lanrotro.omaster

import android.content.Context
import androidx.compose.runtime.MutableState
import com.lanrotro.omaster.util.MigrationUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检查并执行迁移逻辑。
 * 
 * 1. 在 IO 线程执行迁移。
 * 2. 迁移状态为 1 时显示迁移弹窗。
 */
internal suspend fun checkMigration(
    context: Context,
    showMigrationDialog: MutableState<Boolean>
) {
    // 在 IO 线程执行迁移
    withContext(Dispatchers.IO) {
        // withContext suspends the caller until migrate returns, so migrationStatus is read only
        // after migration has run.
        MigrationUtil.migrate(context)
    }

    // 根据迁移状态决定是否显示弹窗
    if (MigrationUtil.migrationStatus == 1) {
        // 显示迁移弹窗
        showMigrationDialog.value = true
    }
}
