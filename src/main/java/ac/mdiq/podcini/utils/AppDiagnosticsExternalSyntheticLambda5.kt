/*
 * A Function0 whose classId picks one of four actions on the captured value, and which always
 * returns Unit. With classId 0 it writes a diagnostics report to a new temp file and completes a
 * CompletableDeferred with it. The other branches clear a string state, expand player controls, or
 * navigate to History and close the drawer.
 */
package ac.mdiq.podcini.utils

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.ui.compose.PlayerControlsState
import ac.mdiq.podcini.ui.screens.DrawerController
import ac.mdiq.podcini.ui.screens.Facets
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.navTo
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileOutputStream

class AppDiagnosticsExternalSyntheticLambda5(private val captured: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val response = captured as CompletableDeferred<File>
                val result = runCatching {
                    val dir = File(PodciniApp.getAppContext().cacheDir, "diagnostics")
                    dir.mkdirs()
                    // Keep at most nine recent snapshots, none older than a day
                    dir.listFiles()?.sortedByDescending { it.lastModified() }?.forEachIndexed { index, old ->
                        if (index >= 9 || System.currentTimeMillis() - old.lastModified() > 86400000L) old.delete()
                    }
                    val file = File.createTempFile("podcini-logs-", ".txt", dir)
                    FileOutputStream(file).use { AppDiagnostics.writeReport(it) }
                    file
                }
                val error = result.exceptionOrNull()
                // runCatching catches every Throwable, so the response always completes and the
                // awaiting snapshot call can't hang.
                if (error == null) response.complete(result.getOrThrow()) else response.completeExceptionally(error)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<String>).value = ""
            }
            2 -> {
                val playerControls = captured as PlayerControlsState
                playerControls.updateExpanded(true)
            }
            else -> {
                // Any classId other than 0–2 lands here; a null controller only skips closing the
                // drawer.
                val navController = captured as DrawerController?
                navTo(Facets("History"), PopMode.None)
                navController?.close()
            }
        }
        return Unit
    }
}
