/*
 * Single-argument callback chosen by kind. Kind 0 yields the lazy-list key for a row index, and
 * any other kind updates one MediaTagState through the given MutableRealm.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.episodeIdAt
import ac.mdiq.podcini.storage.model.MediaTagState
import io.github.zentelin.krdb.MutableRealm

internal class EpisodesVMLambda77(private val target: Any, private val kind: Byte) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0.toByte() -> return episodeIdAt(target as List<EpisodePosition>, p as Int)
            else -> {
                val realm = p as MutableRealm
                // The target string is bound to $0, and only the first match is used. With no
                // match the callback returns null and changes nothing.
                val tagState = realm.query(MediaTagState::class, "key == $0", target as String).first().find() ?: return null
                // Records in CONFLICT or UNSUPPORTED keep their status and error. Any other status
                // becomes PENDING, with error set to an empty string.
                if (tagState.status !in listOf("CONFLICT", "UNSUPPORTED")) {
                    tagState.status = "PENDING"
                    tagState.error = ""
                }
                return Unit
            }
        }
    }

}
