/*
 * Runs one of two actions over a pair of captured values, chosen by kind. Kind 0 cancels the job
 * held in a state, then empties the episode selection. Any other kind builds a lazy saveable state
 * holder from an optional registry and a wrapped holder.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import kotlinx.coroutines.Job

class EpisodesVMSelectionCleanup(val first: Any?, val second: Any?, val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0.toByte() -> {
                // Stops the running selection job before clearing the selection
                val selection = first as EpisodeSelection
                @Suppress("UNCHECKED_CAST")
                val job = (second as MutableState<Job?>).value
                // A null job is skipped; the selection is cleared either way.
                job?.cancel(null)
                selection.clear()
                return Unit
            }
            else -> {
                val registry = first as SaveableStateRegistry?
                val holder = second as SaveableStateHolder
                // The empty map means the new holder starts with no previously restored values.
                return LazySaveableStateHolder(registry, emptyMap(), holder)
            }
        }
    }
}
