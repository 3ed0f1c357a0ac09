/*
 * A no-argument action split by classId: 0 starts speech generation for the button's episode, and
 * any other value hides the mobile warning dialog.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.playback.TTSEngine
import androidx.compose.runtime.MutableState

class ActionButtonLambda4(private val captured: Any, private val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val button = captured as ActionButton
                // The button switches to CANCEL and remembers TTS as what to cancel, before the
                // work starts.
                button.typeToCancel = ButtonTypes.TTS
                button.type = ButtonTypes.CANCEL
                TTSEngine.doTTS(button.item, 1, SetButtonProcessing(button), UpdateButtonFromEpisode(button))
            }
            else -> {
                val showMobileWarningDialog = captured as MutableState<Boolean>
                showMobileWarningDialog.value = false
            }
        }
    }
}
