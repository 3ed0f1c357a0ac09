/*
 * Bundles four no-argument actions behind one function type, choosing the body by classId and
 * casting the single captured value to the type that branch needs. Branch 0 deletes the diagnostic
 * output and reports the outcome through a CompletableDeferred, so a caller awaiting it learns
 * whether every deletion succeeded. Branch 1 dismisses a confirmation, branch 2 collapses an
 * expanded flag, and any other id reads the image loader's disk cache option.
 */
package ac.mdiq.podcini.utils

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.utils.div
import ac.mdiq.podcini.storage.utils.internalDir
import ac.mdiq.podcini.ui.compose.CommonConfirmAttrib
import ac.mdiq.podcini.ui.compose.commonConfirms
import androidx.compose.runtime.MutableState
import coil3.RealImageLoader
import java.io.File
import kotlinx.coroutines.CompletableDeferred

class AppDiagnosticsLambda3(val captured: Any, val classId: Byte) : () -> Any? {
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> {
            // Deletes the log files, the crash report and the exported diagnostics, then clears the recent entries.
            val deferred: CompletableDeferred<Unit> = captured as CompletableDeferred<Unit>
            run {
                // The first exception, including a failed delete, skips every later step and
                // completes the deferred exceptionally instead of throwing; recent is cleared only
                // when everything before it succeeded.
                runCatching {
                    repeat(3) {
                        val f = AppDiagnostics.files.file(it)
                        if (f.exists() && !f.delete()) {
                            throw IllegalStateException("Unable to delete log file")
                        }
                    }
                    val crash = File((internalDir / "crash-report.log").absPath)
                    if (crash.exists() && !crash.delete()) {
                        throw IllegalStateException("Unable to delete crash report")
                    }
                    // listFiles returns null when the directory is missing, so the loop is then
                    // skipped.
                    File(PodciniApp.getAppContext().cacheDir, "diagnostics").listFiles()?.forEach { file ->
                        if (!file.delete()) error("Check failed.")
                    }
                    AppDiagnostics.recent.value = emptyList()
                }.fold({ deferred.complete(Unit) }, { deferred.completeExceptionally(it) })
            }
            Unit
        }
        1 -> {
            val notification: CommonConfirmAttrib = captured as CommonConfirmAttrib
            run {
                // The entry is removed before onCancel runs, so the callback already sees the list
                // without it.
                commonConfirms.remove(notification)
                notification.onCancel()
            }
        }
        2 -> {
            val expanded: MutableState<Boolean> = captured as MutableState<Boolean>
            run { expanded.value = false }
        }
        else -> {
            val imageLoader: RealImageLoader = captured as RealImageLoader
            run { imageLoader.options.diskCacheLazy.value }
        }
    }
}
