/*
 * Starts speech for the button's episode with argument 2 and feeds the speaking flags back to the
 * button.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.playback.TTSEngine

class ActionButtonLambda3(private val button: ActionButton) : Function0<Unit> {
    override fun invoke() {
        TTSEngine.doTTSNow(button.item, 2, ActionButtonLambda21(button, 0))
    }
}
