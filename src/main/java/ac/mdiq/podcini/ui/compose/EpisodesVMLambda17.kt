/*
 * Callback that always sets the held Boolean state to false when invoked, whatever its current
 * value.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class EpisodesVMLambda17(private val state: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        state.value = false
    }

}
