/*
 * Fetches a preset's http cover into CoverCache and drives a Compose state from Downloading to
 * Completed or Failed; local paths and already cached files return early without changing that
 * state.
 */
package com.lanrotro.omaster.ui.components

import android.content.Context

import androidx.compose.runtime.MutableState

import com.lanrotro.omaster.model.MasterPreset
import com.lanrotro.omaster.util.CoverCache
import com.lanrotro.omaster.util.DownloadCallback
import com.lanrotro.omaster.util.DownloadState
import com.lanrotro.omaster.util.Success

/**
 * 下载预设封面辅助函数
 */
suspend fun downloadPresetCover(
    preset: MasterPreset,
    context: Context,
    downloadState: MutableState<DownloadState>
) {
    val coverPath = preset.coverPath
    if (!coverPath.startsWith("http")) return

    // A cached file ends the call here, so repeat calls do not download it again.
    if (CoverCache.localFile(context, coverPath).exists()) return

    downloadState.value = DownloadState.Downloading

    val callback = object : DownloadCallback {
        override fun onProgress(progress: Int) {
            downloadState.value = DownloadState.Downloading
        }
    }

    val result = CoverCache.download(context, coverPath, callback)
    // Any result that isn't Success ends as Failed with a fixed message.
    downloadState.value = if (result is Success) {
        DownloadState.Completed
    } else {
        DownloadState.Failed("下载失败")
    }
}
