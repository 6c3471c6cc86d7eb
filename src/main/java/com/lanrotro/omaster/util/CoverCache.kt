/*
 * Downloads preset covers over HTTP into a covers folder in the app cache and reports progress as
 * a percentage. Each URL maps to one fixed file name, so repeating a URL rewrites the same file.
 * download returns Success with that file, or Failure on a non-2xx status or an I/O error; after
 * an I/O error any partial file is deleted. DownloadState lists stages for the UI, including a
 * failure message.
 */
package com.lanrotro.omaster.util

import android.content.Context
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface DownloadCallback {
    fun onProgress(progress: Int)
}

sealed interface DownloadState {
    object Idle : DownloadState
    object Downloading : DownloadState
    object Completed : DownloadState
    data class Failed(val message: String) : DownloadState
}

sealed interface DownloadResult
data class Success(val file: File) : DownloadResult
object Failure : DownloadResult

object CoverCache {
    /**
     * The name-based UUID is derived from the URL bytes, so the same URL always gives the same
     * name and only hex digits and dashes reach the path.
     */
    fun localFile(context: Context, url: String) = File(context.cacheDir, "covers/" + UUID.nameUUIDFromBytes(url.toByteArray()))

    suspend fun download(context: Context, url: String, callback: DownloadCallback) = withContext(Dispatchers.IO) {
        val file = localFile(context, url)
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            // Integer division keeps only 2xx statuses; for example 404 / 100 = 4 returns Failure
            // before any file is made.
            if (connection.responseCode / 100 != 2) return@withContext Failure
            file.parentFile.mkdirs()
            // This is -1 when the length is unknown, and then no progress is reported.
            val total = connection.contentLengthLong
            val buffer = ByteArray(8192)
            var done = 0L
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    generateSequence { input.read(buffer).takeIf { it >= 0 } }.forEach {
                        output.write(buffer, 0, it)
                        done += it
                        // Multiplying before dividing keeps precision: 4096 of 8192 bytes gives
                        // 409600 / 8192 = 50.
                        if (total > 0) callback.onProgress((done * 100 / total).toInt())
                    }
                }
            }
            Success(file)
        } catch (e: IOException) {
            // A malformed URL also lands here, as MalformedURLException is an IOException.
            file.delete()
            Failure
        }
    }
}
