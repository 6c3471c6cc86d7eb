/*
 * Checks downloadPresetCover against a local HTTP server: the final DownloadState of each call and
 * what remains in the cover cache.
 */
package com.lanrotro.omaster.ui.components

import androidx.compose.runtime.mutableStateOf
import com.lanrotro.omaster.model.MasterPreset
import com.lanrotro.omaster.util.*
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class DownloadPresetCoverTest {
    private val context = RuntimeEnvironment.getApplication()

    // Starts in Idle and returns whatever state the call leaves behind.
    private fun download(url: String) = mutableStateOf<DownloadState>(DownloadState.Idle).also {
        runBlocking { downloadPresetCover(MasterPreset("a", url), context, it) }
    }.value

    @Test
    fun cachesServedCoverOnly() {
        // Port 0 lets the system pick a free port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Serves exactly two bytes with status 200 at /c.
        server.createContext("/c") { it.sendResponseHeaders(200, 2); it.responseBody.write(byteArrayOf(1, 2)); it.close() }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/c"
        assertEquals(DownloadState.Completed, download(url))
        // A second call for the same URL leaves the state Idle.
        assertEquals(DownloadState.Idle, download(url))
        // Dropping the last character requests /, which has no context, so the server answers 404
        // and the state carries the failure message.
        assertEquals(DownloadState.Failed("下载失败"), download(url.dropLast(1)))
        server.stop(0)
        // The bytes remain readable after the server stops.
        assertArrayEquals(byteArrayOf(1, 2), CoverCache.localFile(context, url).readBytes())
        // The covers folder holds one file, so the failed request left nothing behind.
        assertEquals(1, CoverCache.localFile(context, url).parentFile.list().size)
        assertEquals(DownloadState.Idle, download("c.jpg"))
    }
}
