/*
 * Dispatches on classId. Selector 0 resolves the current lyric cue from a timeline and an index
 * state. Any other selector shares the episode's link through the given Context.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.shareText

import android.content.Context

import androidx.compose.runtime.MutableIntState

import studio.beldavan.podcini.R

class LyricsPreviewAction(
    private val state: Any,
    private val secondary: Any,
    private val classId: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                // state must be a LyricTimeline and secondary a MutableIntState. The result is
                // whatever cueAt returns for the current index.
                return (state as LyricTimeline).cueAt((secondary as MutableIntState).intValue)
            }

            else -> {
                val episode = state as Episode
                val context = secondary as Context
                val link = episode.link
                // Null or blank links are skipped, so nothing is shared and Unit is still
                // returned.
                if (!link.isNullOrBlank()) {
                    shareText(context, episode.link!!, R.string.share_url_label)
                }
                return Unit
            }
        }
    }
}
