/*
 * By classId: code 0 opens an Episode's link in the system default app; other codes hand target to
 * a Compose view-interop update routine and return its result.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.openInSystemDefault

class AVPlayerScreenLambda78(
    private val target: Any?,
    private val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            INVOKE_0 -> {
                val curEpisode = target as ac.mdiq.podcini.storage.model.Episode
                val link = curEpisode.link
                // A null or blank link opens nothing, yet Unit is still returned.
                if (link != null && link.isNotBlank()) openInSystemDefault(curEpisode.link!!)
                return Unit
            }
            else -> return androidx.compose.ui.viewinterop.AndroidViewHolder.`runUpdate$lambda$0`(
                target as androidx.compose.ui.viewinterop.ViewFactoryHolder
            )
        }
    }

    companion object {
        private const val INVOKE_0: Byte = 0
    }
}
