/*
 * Builds a fresh button of the given type that cancels downloads, clicks it, then runs the
 * follow-up function.
 */
package ac.mdiq.podcini.ui.actions

class ActionButtonLambda29(private val button: ActionButton, private val types: ButtonTypes, private val function: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        val newButton = ActionButton(button.item, types)
        newButton.typeToCancel = ButtonTypes.DOWNLOAD
        newButton.onClick(false)
        function.invoke()
    }
}
