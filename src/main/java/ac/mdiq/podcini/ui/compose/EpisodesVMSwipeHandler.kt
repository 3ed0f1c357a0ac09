/*
 * Runs one of three one-argument actions, chosen by kind. Kind 0 handles a swipe on an episode: it
 * runs the configured action, or raises the shared showSwipeActionsDialog flag when none is set.
 * Kind 1 is a view-model factory body that creates a FacetsVM from the captured string. Any other
 * kind turns a saved state into a fresh mutable state holding the restored value.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.EpisodeAction
import ac.mdiq.podcini.ui.actions.NoAction
import ac.mdiq.podcini.ui.screens.FacetsVM
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.lifecycle.viewmodel.CreationExtras

class EpisodesVMSwipeHandler(val captured: Any?, val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                // Without a configured swipe action the setup dialog is shown instead
                val swipeAction = captured as MutableState<*>
                val episode = p1 as Episode
                if (swipeAction.value is NoAction) showSwipeActionsDialog = true
                else (swipeAction.value as EpisodeAction).performAction(episode)
                return Unit
            }
            1.toByte() -> {
                val modeName = captured as String
                val extras = p1 as CreationExtras
                return FacetsVM(modeName)
            }
            else -> {
                // Restores a saved state holder, keeping its mutation policy
                @Suppress("UNCHECKED_CAST")
                val saver = captured as Saver<Any?, Any>
                val state = p1 as MutableState<*>
                // Only snapshot states carry a mutation policy, so any other state type fails here
                // with IllegalArgumentException.
                require(state is SnapshotMutableState<*>)
                // A null saved value stays null and never reaches the saver.
                val restored = if (state.value != null) saver.restore(state.value!!) else null
                @Suppress("UNCHECKED_CAST")
                return mutableStateOf(restored, state.policy as SnapshotMutationPolicy<Any?>)
            }
        }
    }
}
