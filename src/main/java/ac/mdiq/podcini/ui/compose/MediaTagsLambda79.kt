/*
 * Handles a chosen list of paths for a single Episode. It hides the dialog first, then runs
 * fileTagSaveControlsEpisodeList for the episode and those paths inside fileTagSaveControlsAction,
 * together with the scope, the callback and the busy flag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class MediaTagsLambda79(private val episode: Episode, private val dialogVisible: MutableState<Boolean>, private val busy: MutableState<Boolean>, private val function: () -> Unit, private val scope: CoroutineScope) : Function1<List<String>, Unit> {
    override fun invoke(paths: List<String>) {
        dialogVisible.value = false
        fileTagSaveControlsAction(scope, function, busy) { fileTagSaveControlsEpisodeList(episode, paths) }
    }
}
