/*
 * Packs three no-argument state writes into one callable, chosen by kind: toggle, reset to
 * UNSPECIFIED, or set true.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeState
import androidx.compose.runtime.MutableState

// kind selects which of the merged state actions runs
internal class FilterEditorStateAction(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Throws unless the current value is a non-null Boolean.
            0.toByte() -> state.value = !(state.value as Boolean)
            1.toByte() -> state.value = EpisodeState.UNSPECIFIED
            else       -> state.value = true
        }
    }
}
