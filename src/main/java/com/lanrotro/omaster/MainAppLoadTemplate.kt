/*
 * Passes the template carried by a create-preset route to the view model for loading.
 */
package com.lanrotro.omaster

import com.lanrotro.omaster.ui.create.UniversalCreatePresetViewModel

internal suspend fun loadTemplate(viewModel: UniversalCreatePresetViewModel, req: CreatePresetRoute) {
    viewModel.loadTemplate(req.template)
}
