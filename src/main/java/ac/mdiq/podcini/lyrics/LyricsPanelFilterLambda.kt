/*
 * Kind 0 empties a String state and kind 1 sets a Boolean state to false, and both return Unit.
 * Any other kind wraps target, which must be an EpisodeFilter, in a new EpisodeFilterDraft.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.storage.specs.EpisodeFilterDraft
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Shared lambda body; kind selects which behaviour runs.
class LyricsPanelFilterLambda(private val target: Any, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> (target as MutableState<String>).value = ""
            1 -> (target as MutableState<Boolean>).value = false
            else -> {
                // Each call returns a fresh mutable state, so the caller must keep it, for example
                // through remember, or edits are lost on the next call.
                return mutableStateOf(EpisodeFilterDraft(target as EpisodeFilter))
            }
        }
        return Unit
    }
}
