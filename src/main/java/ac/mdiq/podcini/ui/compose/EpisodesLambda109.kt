/*
 * Composable body that lists an episode's related episodes in an EpisodeLazyColumn with layout
 * mode 2, action buttons shown and dragging off; its refresh callback ignores both arguments.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.Logd
import androidx.compose.runtime.Composer

class EpisodesLambda109(val episode: Episode) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Example: changed = 2 makes changed and 0x03 equal 0x02, so the first argument is false
        // and the group may be skipped.
        if (composer.shouldExecute(changed and 0x03 != 0x02, changed and 0x01)) {
            if (AppDiagnostics.debugEnabled) Logd("ComposeEpisodes", "episode.related: ${episode.related.size}")
            // Copies related into a separate list before passing it on.
            val relatedEpisodes = episode.related.toList()
            EpisodeLazyColumn(relatedEpisodes, layoutMode = 2, showActionButtons = true, isDraggable = false,
                refreshCB = { _, _ -> })
        } else composer.skipToGroupEnd()
    }
}
