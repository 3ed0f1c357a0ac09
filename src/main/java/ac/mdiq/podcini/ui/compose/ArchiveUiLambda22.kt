/*
 * Sets the captured Boolean state to false each time it is invoked.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class ArchiveUiLambda22(
    private val state: MutableState<Boolean>,
) : Function0<Unit> {

    override fun invoke() {
        state.value = false
    }
}
