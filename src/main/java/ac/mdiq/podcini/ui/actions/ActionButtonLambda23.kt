/*
 * Writes each integer progress report into the button's processing value.
 */
package ac.mdiq.podcini.ui.actions

class ActionButtonLambda23(private val button: ActionButton) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        button.processing.intValue = p1 as Int
    }
}
