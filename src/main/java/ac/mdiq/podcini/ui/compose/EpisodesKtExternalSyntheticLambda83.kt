/*
 * Runs one of two actions, chosen by classId. Case 0 passes EpisodesKt$EpisodeDetails$4$1$1, built
 * with the captured episode and state, to runOnIOScope. Any other classId sets the Boolean state
 * to false and then launches the captured activity result launcher with a null input.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class `EpisodesKt$$ExternalSyntheticLambda83`(
    val target: Any?,
    val mutableState: MutableState<*>,
    val classId: Byte,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val episode = target as Episode
                // The null third argument is passed through as it is, together with the episode
                // and state.
                runOnIOScope(`EpisodesKt$EpisodeDetails$4$1$1`(episode, mutableState, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                val managedActivityResultLauncher = target as ManagedActivityResultLauncher<Any?, *>
                (mutableState as MutableState<Boolean>).value = false
                managedActivityResultLauncher.launch(null)
            }
        }
        return Unit
    }
}
