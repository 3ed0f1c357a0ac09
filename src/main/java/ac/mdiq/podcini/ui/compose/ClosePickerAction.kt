/*
 * Hides the color picker by clearing the shared showPicker flag whenever it is invoked.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ClosePickerAction(
    private val showPicker: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showPicker.value = false
    }
}
