/*
 * Dispatches on kind: kind 0 sets the captured Boolean state to false, while any other kind
 * cancels the Cancellable currently held in the atomic reference; both return Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import io.github.zentelin.krdb.notifications.internal.Cancellable
import kotlinx.atomicfu.AtomicRef

class ArchivePlayerLambda3(
    private val target: Any,
    private val kind: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val state = target as MutableState<Boolean>
                state.value = false
                Unit
            }

            else -> {
                ((target as AtomicRef<*>).value as Cancellable).cancel()
                Unit
            }
        }
    }
}
