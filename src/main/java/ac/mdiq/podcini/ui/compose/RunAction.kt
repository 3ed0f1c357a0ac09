/*
 * Wraps a close callback as a Function0 that passes each call straight through to it.
 */
package ac.mdiq.podcini.ui.compose

class RunAction(private val onClose: () -> Unit) : kotlin.Function0<Unit> {
    override fun invoke() {
        onClose()
    }
}
