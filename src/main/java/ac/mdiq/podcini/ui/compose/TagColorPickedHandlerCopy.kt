/*
 * Behaves exactly like TagColorPickedHandler: user-made picks are sent to
 * TagColorPickerDialog$choose with the three states stored here.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.github.skydoves.colorpicker.compose.ColorEnvelope

class TagColorPickedHandlerCopy(
    private val hexState: MutableState<String>,
    private val colorState: MutableIntState,
    private val validState: MutableState<Boolean>
) : Function1<ColorEnvelope, Unit> {
    override fun invoke(envelope: ColorEnvelope) {
        // Envelopes whose fromUser is false return without changing any state.
        if (!envelope.fromUser) return
        `TagColorPickerDialog$choose`(hexState, colorState, validState, envelope.color)
    }
}
