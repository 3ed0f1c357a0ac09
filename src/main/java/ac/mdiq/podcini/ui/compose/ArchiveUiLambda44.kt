/*
 * Packs four untyped values and a classId into a no-argument callable that always returns Unit.
 * With classId 0 it clears two Boolean states and then runs an EpisodeAction on a lazily held
 * Episode. With any other id it writes current, back and forward scene info into a navigation
 * event state. Each call casts the slots anew, so mismatched arguments fail with
 * ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.EpisodeAction
import androidx.compose.runtime.MutableState
import androidx.navigation3.scene.SceneInfo
import androidx.navigationevent.compose.NavigationEventState

class ArchiveUiLambda44(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                val action = first as EpisodeAction
                val dismiss = second as MutableState<Boolean>
                val dismiss2 = third as MutableState<Boolean>
                val episode by fourth as Lazy<Episode>
                dismiss.value = false
                dismiss2.value = false
                // The Lazy is first read here, after both flags are already false.
                action.performAction(episode)
                return Unit
            }
            else -> {
                val navigator = first as NavigationEventState<SceneInfo<Any>>
                val currentInfo = second as SceneInfo<Any>
                val backInfo = third as List<SceneInfo<Any>>
                val forwardInfo = fourth as List<SceneInfo<Any>>
                navigator.currentInfo = currentInfo
                navigator.backInfo = backInfo
                navigator.forwardInfo = forwardInfo
                return Unit
            }
        }
    }
}
