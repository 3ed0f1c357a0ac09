/*
 * Handles an activity result by checking the held tag state. When taggedState is null nothing
 * happens; otherwise a MediaStoreTagCoroutine over that state goes to FileTagSaveControlsContent.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class MediaStoreSaveResult(
    private val taggedState: MutableState<MediaTagState?>,
    private val scope: CoroutineScope,
    private val clearState: () -> Unit,
    private val state2: MutableState<Boolean>,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // Only taggedState decides whether a task starts, and the ActivityResult itself is not
        // inspected.
        taggedState.value?.let { s ->
            val task =
                    ac.mdiq.podcini.ui.compose.MediaStoreTagCoroutine(
                            taggedState = s,
                    )
            FileTagSaveControlsContent(scope, clearState, state2, task)
        }
    }
}
