/*
 * Holds two no-argument callbacks, and kind picks which one runs.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.ReceiveChannel

class UnifiedLibraryScreenLambda16(val captured: Any?, val kind: Byte) : Function0<Any?> {
    // kind selects which of the merged lambdas runs
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kind 0 resets the text state to empty. Any other kind polls the channel without
        // suspending and gives null when it is empty or closed.
        when (kind.toInt()) {
            0 -> {
                (captured as MutableState<String>).value = ""
                return Unit
            }
            else -> return (captured as ReceiveChannel<*>).tryReceive().getOrNull()
        }
    }
}
