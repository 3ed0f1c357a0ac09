/*
 * Callback that receives a path list for one episode. It sets state to false, wraps
 * writeEpisodeTags for that episode and those paths in a suspend lambda, and hands the lambda to
 * FileTagSaveControlsContent together with scope, clearState and state2.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class FileTagSaveOnList(
    private val episode: Episode,
    private val state: MutableState<Boolean>,
    private val state2: MutableState<Boolean>,
    private val clearState: () -> Unit,
    private val scope: CoroutineScope,
) : (List<String>) -> Unit {
    override fun invoke(paths: List<String>) {
        state.value = false
        val task: suspend () -> Unit = { writeEpisodeTags(episode, paths) }
        FileTagSaveControlsContent(scope, clearState, state2, task)
    }
}
