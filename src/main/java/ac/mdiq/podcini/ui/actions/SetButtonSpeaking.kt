/*
 * Copies each speaking flag it receives into the button's speaking state.
 */
package ac.mdiq.podcini.ui.actions

class SetButtonSpeaking(private val button: ActionButton) : Function1<Any?, Unit> {
    override fun invoke(isSpeaking: Any?) {
        button.speaking.value = isSpeaking as Boolean
    }
}
