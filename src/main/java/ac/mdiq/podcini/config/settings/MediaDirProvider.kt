/*
 * Returns the app's external "media" directory, throwing IllegalStateException when
 * getExternalFilesDir gives null, so callers never get null despite the nullable type.
 */
package ac.mdiq.podcini.config.settings

import ac.mdiq.podcini.PodciniApp

import java.io.File

class MediaDirProvider: () -> File? {
    override fun invoke(): File? {
        val context = PodciniApp.getAppContext()
        val externalDirectory: File? = context.getExternalFilesDir("media")
        if (externalDirectory != null) {
            return externalDirectory
        }
        throw IllegalStateException("Media storage is unavailable")
    }
}
