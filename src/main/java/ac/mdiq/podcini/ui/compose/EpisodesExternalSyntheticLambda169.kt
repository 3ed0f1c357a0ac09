/*
 * Action that overwrites a string state with a fixed value captured at construction.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodesExternalSyntheticLambda169(private val state: MutableState<String>, private val value: String) : () -> Unit {
    override fun invoke() {
        state.value = value
    }
}
