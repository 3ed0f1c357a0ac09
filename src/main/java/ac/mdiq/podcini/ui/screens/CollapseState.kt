/*
 * Sets the captured expanded state to false when invoked, which collapses whatever reads that
 * state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class CollapseState(
    private val expanded: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke(
    ) {
        expanded.value = false
    }
}
