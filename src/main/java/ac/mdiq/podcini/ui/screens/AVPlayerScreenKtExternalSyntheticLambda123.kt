/*
 * Wraps another no-argument action and runs it each time it is invoked.
 */
package ac.mdiq.podcini.ui.screens

class AVPlayerScreenKtExternalSyntheticLambda123(val action: Function0<Unit>) : () -> Unit {
    override fun invoke(): Unit {
        action.invoke()
    }
}
