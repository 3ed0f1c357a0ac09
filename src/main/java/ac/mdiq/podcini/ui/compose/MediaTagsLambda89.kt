/*
 * Click handler that runs fileTagSaveControlsEpisode for the captured episode inside
 * fileTagSaveControlsAction, passing along the coroutine scope, the completion callback and the
 * busy flag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class MediaTagsLambda89(private val episode: Episode, private val scope: CoroutineScope, private val function: () -> Unit, private val busy: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        fileTagSaveControlsAction(scope, function, busy) { fileTagSaveControlsEpisode(episode) }
    }
}
