/*
 * Sets the speed unit to "Hz" whatever checked is, so both true and false select Hz.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class SetHzUnitAction(
    private val speedUnit: MutableState<String>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        speedUnit.value = "Hz"
    }
}
