/*
 * Two no-argument callbacks: one resets a String state to empty, and the other takes one pending
 * element from a channel.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.ReceiveChannel

internal class ClearOrReceiveLambda(private val state: MutableState<String>) : () -> Unit {
        override fun invoke() {
                state.value = ""
        }
}

internal class ClearOrReceiveLambda2<T>(private val channel: ReceiveChannel<T>) : () -> T? {
        /**
         * tryReceive never suspends, so an empty or closed channel yields null.
         */
        override fun invoke(): T? = channel.tryReceive().getOrNull()
}
