/*
 * Wraps a no-argument function and forwards each call to it unchanged.
 */
package ac.mdiq.podcini.ui.compose

internal class InvokeFunction0Action(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
