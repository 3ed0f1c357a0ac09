/*
 * Filters typed speed text and flags values outside the range allowed for the chosen unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ValidateSpeedInputAction(
    private val inputText: MutableState<String>,
    private val speedUnit: MutableState<String>,
    private val outOfRange: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(str: String) {
        val speed = str.toFloatOrNull()
        // Only empty or numeric text is kept. For example, "1.5" is stored, while "1.5x" leaves
        // the previous text in place.
        if (str.isEmpty() || speed != null) inputText.value = str
        if (speed != null && speed > 0) {
            // This sets outOfRange according to the limit for the current unit.
            outOfRange.value = (speedUnit.value == "Hz" && speed > 50.0f) || (speedUnit.value == "Ratio" && speed > 10.0f)
        }
    }
}
