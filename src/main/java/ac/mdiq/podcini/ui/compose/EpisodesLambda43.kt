/*
 * Callable composable object that shows PlayStateDialog for the captured episodes, with the list
 * cast from List<*> to List<Episode?>. Three callbacks are forwarded: onSelect takes an
 * EpisodeState, while onDismiss and onCancel take nothing.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState
import androidx.compose.runtime.Composable

internal class EpisodesLambda43(private val episodes: List<*>,
                                private val onDismiss: () -> Unit,
                                private val onSelect: (EpisodeState) -> Unit,
                                private val onCancel: () -> Unit) {
    @Composable
    operator fun invoke() {
        PlayStateDialog(episodes as List<Episode?>, onDismiss, onSelect, onCancel)
    }
}
