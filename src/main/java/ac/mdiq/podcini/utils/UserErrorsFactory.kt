/*
 * Builds an object picked by classId: id 0 gives an AtomicFile for notifications.json in the app's
 * no-backup files directory.
 */
package ac.mdiq.podcini.utils

import ac.mdiq.podcini.PodciniApp
import android.util.AtomicFile
import java.io.File

class UserErrorsFactory(private val classId: Byte) : () -> Any? {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> AtomicFile(File(PodciniApp.appContext.noBackupFilesDir, "notifications.json"))
            else -> {

            }
        }
    }
}
