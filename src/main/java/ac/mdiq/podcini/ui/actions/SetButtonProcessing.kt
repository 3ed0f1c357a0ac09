/*
 * Stores each Int progress value it receives in the button's processing counter.
 */
package ac.mdiq.podcini.ui.actions

class SetButtonProcessing(private val button: ActionButton) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        button.processing.intValue = p1 as Int
    }
}
