/*
 * Sets the speed unit to "Ratio" for any checked value, so true and false act alike.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class SetRatioUnitAction(
    private val speedUnit: MutableState<String>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        speedUnit.value = "Ratio"
    }
}
