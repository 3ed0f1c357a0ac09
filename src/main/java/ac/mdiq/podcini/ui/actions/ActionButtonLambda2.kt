/*
 * Runs one of two no-argument actions chosen by classId: 0 speaks the captured button's episode,
 * and any other value hides a mobile warning dialog.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.playback.TTSEngine
import androidx.compose.runtime.MutableState

class ActionButtonLambda2(private val captured: Any, private val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                // Speaks the episode and tracks whether speech is playing
                val button = captured as ActionButton
                // The callback copies each speaking flag into button.speaking.
                TTSEngine.doTTSNow(button.item, 1, SetButtonSpeaking(button))
            }
            else -> {
                val showMobileWarningDialog = captured as MutableState<Boolean>
                showMobileWarningDialog.value = false
            }
        }
    }
}
