/*
 * Hands the package name from an edit-preset route to the view model, which loads that preset for
 * editing.
 */
package com.lanrotro.omaster

import com.lanrotro.omaster.ui.create.UniversalCreatePresetViewModel

internal suspend fun loadPresetForEdit(viewModel: UniversalCreatePresetViewModel, req: EditPresetRoute) {
    viewModel.loadPresetForEdit(req.packageName)
}
