/*
 * Supplies one of two values by classId: an AtomicFile over notifications.json in the app's
 * no-backup directory, or the fetcher implementations found by ServiceLoader.
 */
package ac.mdiq.podcini.utils

import ac.mdiq.podcini.PodciniApp
import coil3.util.FetcherServiceLoaderTarget
import coil3.util.toImmutableList
import java.io.File
import android.util.AtomicFile

class UserErrorsLambda1(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> AtomicFile(File(PodciniApp.getAppContext().noBackupFilesDir, "notifications.json"))
        else -> {
            // The service lookup uses the target class's own class loader, and the lazy iterator
            // is drained at once into an immutable list.
            java.util.ServiceLoader.load(
                    FetcherServiceLoaderTarget::class.java,
                    FetcherServiceLoaderTarget::class.java.classLoader,
            ).iterator().asSequence().toList().toImmutableList()
        }
    }
}
