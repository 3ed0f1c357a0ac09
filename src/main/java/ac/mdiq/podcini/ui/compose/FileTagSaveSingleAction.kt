/*
 * Callback for saving tags of one episode: it hides the save dialog, then wraps the episode and
 * received list in a FileTagSaveSingleJob for fileTagSaveControlsAction with scope, callback and
 * progress flag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FileTagSaveSingleAction(
    private val episode: Episode,
    private val showSaveDialog: MutableState<Boolean>,
    private val showProgress: MutableState<Boolean>,
    private val function: () -> Unit,
    private val scope: CoroutineScope
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        showSaveDialog.value = false
        fileTagSaveControlsAction(scope, function, showProgress, FileTagSaveSingleJob(episode, list))
    }
}
