/*
 * Dispatches on classId. Selector 0 returns the player's playback speed, or 1.0 when no player or
 * parameters exist. Any other selector opens the episode link externally.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.openInSystemDefault

class LyricsPreviewSpeedOrLink(
    private val state: Any?,
    private val classId: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                return (state as MediaPlayerBase?)?.castPlayer?.playbackParameters?.speed ?: 1.0f
            }

            else -> {
                val episode = state as Episode
                val link = episode.link
                // Opens the link only when it is non-blank, and returns Unit either way.
                if (!link.isNullOrBlank()) openInSystemDefault(episode.link!!)
                return Unit
            }
        }
    }
}
