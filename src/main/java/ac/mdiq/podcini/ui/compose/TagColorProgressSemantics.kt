/*
 * Supplies accessibility semantics for a picker control exposed as a progress bar. It sets the
 * description and a position within 0..1. While the picker flag is false, it also adds a
 * setProgress action that hands the requested value to BrightnessChangeHandler.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.setProgress
import com.github.skydoves.colorpicker.compose.ColorPickerController

class TagColorProgressSemantics(
    private val description: String,
    private val progress: Float,
    private val pickerState: MutableState<Boolean>,
    private val controller: ColorPickerController,
    private val dismissState: MutableState<Boolean>
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(
            current = progress,
            range = 0f..1f,
            steps = 0
        )
        // The adjust action is registered only while pickerState is false, so when that flag is
        // true accessibility services can read the value but not change it.
        if (!pickerState.value) receiver.setProgress(action = BrightnessChangeHandler(controller, dismissState))
    }
}
