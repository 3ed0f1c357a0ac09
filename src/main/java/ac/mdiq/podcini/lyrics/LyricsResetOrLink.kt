/*
 * Menu actions that always collapse the menu: one sets the shared mode to "reset", and the other
 * opens a link for the episode.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.openInSystemDefault

import androidx.compose.runtime.MutableState

private class LyricsResetOrLink(
    private val expanded: MutableState<Boolean>,
    private val mode: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        mode.value = "reset"
    }
}

/** Opens the episode's own link, or else its feed link, in the system's default handler. */
private class LyricsOpenEpisodeLink(
    private val episode: Episode,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // A null or blank episode link falls back to `getLinkOrFeedlink()`.
        val link = if (!episode.link.isNullOrBlank()) episode.link else episode.getLinkOrFeedlink()
        // When no link is found nothing is opened, but the menu still closes.
        if (link != null) openInSystemDefault(link)
        expanded.value = false
    }
}
