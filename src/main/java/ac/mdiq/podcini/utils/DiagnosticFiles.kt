/*
 * Appends redacted lines to app-0.log and rotates older content into app-1 and app-2, so at most
 * three files exist. Also defines the regex redaction used for all diagnostic text.
 */
package ac.mdiq.podcini.utils

import java.io.File
import java.io.FileOutputStream

class DiagnosticFiles(val directory: File) {
    fun file(index: Int): File = File(directory, "app-$index.log")

    fun append(line: String) {
        directory.mkdirs()
        val bytes = "${line.redactDiagnostics().take(128 * 1024 - 1)}\n".toByteArray()
        // Rotate app-0 -> app-1 -> app-2 once the current file would grow too large
        if (file(0).length() + bytes.size > 512 * 1024) {
            file(2).delete()
            if (file(1).exists()) check(file(1).renameTo(file(2)))
            if (file(0).exists()) check(file(0).renameTo(file(1)))
        }
        FileOutputStream(file(0), true).use { it.write(bytes) }
    }
}

val diagnosticUrls = Regex("""(?i)https?://[^\s<>\"]+""")
val diagnosticSecrets = Regex("""(?i)(authorization|cookie|password|passwd|token|api[_-]?key|secret)([\"']?\s*[:=]\s*)([^\r\n,}]+)""")
val diagnosticEmails = Regex("""[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\.[A-Za-z]{2,}""")

/**
 * URLs are replaced first. Secrets keep their key and separator, so token=abc becomes
 * token=[redacted].
 */
fun String.redactDiagnostics(): String = replace(diagnosticUrls) { "[redacted url]" }.replace(diagnosticSecrets) { "${it.groupValues[1]}${it.groupValues[2]}[redacted]" }.replace(diagnosticEmails, "[redacted email]")
