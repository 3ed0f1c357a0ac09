/*
 * Polls the channel once, without suspending, for a mouse wheel delta; an empty or closed channel
 * yields null.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic.MouseWheelScrollDelta
import kotlinx.coroutines.channels.BufferedChannel

class ReceiveMouseWheelDelta(
    private val rendezvous: BufferedChannel<MouseWheelScrollDelta>
) : () -> MouseWheelScrollDelta? {
    override fun invoke(): MouseWheelScrollDelta? = rendezvous.tryReceive().getOrNull()
}
