/*
 * Click handler that sets closingState to false and then openingState to true, in that order.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

internal class CloseThenOpenClick(
    private val closingState: MutableState<Boolean>,
    private val openingState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        closingState.value = false
        openingState.value = true
    }
}
