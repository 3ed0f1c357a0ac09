/*
 * Sets the button's playerId flag to true, then calls the function with 1.
 */
package ac.mdiq.podcini.ui.actions

class ActionButtonLambda26(private val button: ActionButton, private val function: Function1<Any?, Unit>) : Function0<Unit> {
    override fun invoke() {
        button.`playerId` = true
        val t = 1
        function.invoke(t)
    }
}
