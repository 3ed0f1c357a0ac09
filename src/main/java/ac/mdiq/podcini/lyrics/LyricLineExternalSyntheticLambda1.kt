/*
 * Returns one of three values depending on the byte id. Id 0 gives a serializer for lists of
 * LyricWord, id 1 throws, and any other id builds DiagnosticFiles.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.utils.DiagnosticFiles
import java.io.File
import kotlinx.serialization.builtins.ListSerializer

class LyricLineExternalSyntheticLambda1(private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                return ListSerializer(LyricWord.Companion.serializer())
            }
            1 -> {
                throw IllegalStateException("DrawerState not provided")
            }
            else -> {
                // The directory sits under the app's no-backup files directory, so every instance
                // built here points at the same diagnostics path.
                return DiagnosticFiles(File(PodciniApp.appContext.noBackupFilesDir, "diagnostics"))
            }
        }
    }
}
