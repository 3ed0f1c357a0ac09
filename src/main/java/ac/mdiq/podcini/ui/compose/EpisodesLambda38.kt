/*
 * Callable composable object that shows FutureStateDialog for the captured episodes and target
 * state. The list is held as List<*> and cast to List<Episode?> when invoked.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState
import androidx.compose.runtime.Composable

internal class EpisodesLambda38(private val episodes: List<*>,
                                private val state: EpisodeState,
                                private val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke() {
        FutureStateDialog(episodes as List<Episode?>, state, onDismiss)
    }
}
