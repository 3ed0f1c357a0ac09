/*
 * The diagnostics export the diagnostics screen runs: collect builds the report (app header, the
 * rotated log files oldest first, the last crash) through AppDiagnostics.snapshot, writeCache keeps
 * it as one text file in the app cache that the preview reads back, writeDocumentDiagnostics saves
 * the logs to a document the user picked, createDocumentName suggests that document's name, and
 * copyText puts text on the clipboard.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.utils.AppDiagnostics
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** A collected diagnostics report. */
class CollectedDiagnostics(val text: String)

/** Builds the report on the diagnostics queue and reads it back; the snapshot file is then removed. */
suspend fun AppDiagnostics.collect(context: Context): CollectedDiagnostics {
    val file = snapshot()
    return withContext(Dispatchers.IO) { CollectedDiagnostics(file.readText().also { file.delete() }) }
}

/** Writes the given report (a fresh one when none is given) to the cache file and returns that file. */
suspend fun AppDiagnostics.writeCache(diagnostics: CollectedDiagnostics? = null): File {
    val context = PodciniApp.getAppContext()
    val text = (diagnostics ?: collect(context)).text
    return withContext(Dispatchers.IO) {
        val dir = File(context.cacheDir, "diagnostics")
        dir.mkdirs()
        File(dir, "podcini-diagnostics.txt").apply { writeText(text) }
    }
}

/** Saves the redacted logs to the document at uri. */
suspend fun AppDiagnostics.writeDocumentDiagnostics(uri: Uri) {
    export(uri)
}

/** Suggested name of the saved document, e.g. podcini-diagnostics-20240131-154500.txt. */
fun AppDiagnostics.createDocumentName(): String =
    "podcini-diagnostics-${LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss"))}.txt"

fun copyText(context: Context, label: String, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}
