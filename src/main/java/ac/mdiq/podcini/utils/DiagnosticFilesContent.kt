/*
 * Reads and clears the rotating diagnostic files of DiagnosticFiles for the app diagnostics: snapshot
 * is their text, oldest rotated file (app-2) first and the current file (app-0) last, skipping
 * files that don't exist; clear deletes all three.
 */
package ac.mdiq.podcini.utils

fun DiagnosticFiles.snapshot(): String = buildString {
    for (i in 2 downTo 0) file(i).takeIf { it.isFile }?.let { append(it.readText()) }
}

fun DiagnosticFiles.clear() {
    for (i in 0..2) file(i).delete()
}
