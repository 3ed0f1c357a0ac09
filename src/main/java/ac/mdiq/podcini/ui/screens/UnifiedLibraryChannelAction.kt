/*
 * A shared zero-argument action whose behaviour depends on kind: it either sets a Boolean state to
 * true or takes one pending element from a channel.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.channels.ReceiveChannel

internal class UnifiedLibraryChannelAction(private val target: Any, private val kind: Byte) :
    Function0<Any?> {
    // Kind 0 raises a flag; any other kind polls the channel without suspending
    override fun invoke(): Any? {
        return when (kind) {
            0.toByte() -> {
                (target as MutableState<Boolean>).value = true
                // The flag branch returns Unit, while the channel branch returns null when the
                // channel is empty or closed, so callers can tell the two apart.
                Unit
            }
            else -> (target as ReceiveChannel<*>).tryReceive().getOrNull()
        }
    }
}
