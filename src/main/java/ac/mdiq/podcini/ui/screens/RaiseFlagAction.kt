/*
 * Click handler that sets the shared Boolean flag to true (SelectionToggleAndCountRow passes its
 * selection toggle).
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

internal class RaiseFlagAction(
    private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
