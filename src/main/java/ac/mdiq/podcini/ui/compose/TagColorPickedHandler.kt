/*
 * Passes each color pick made by the user to TagColorPickerDialog$choose, along with the hex,
 * color and validity states held by this handler.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.github.skydoves.colorpicker.compose.ColorEnvelope

class TagColorPickedHandler(
    private val hexState: MutableState<String>,
    private val colorState: MutableIntState,
    private val validState: MutableState<Boolean>
) : Function1<ColorEnvelope, Unit> {
    override fun invoke(envelope: ColorEnvelope) {
        // Envelopes not marked as coming from the user return at once, so no state is touched.
        if (!envelope.fromUser) return
        `TagColorPickerDialog$choose`(hexState, colorState, validState, envelope.color)
    }
}
