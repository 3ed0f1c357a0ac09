/*
 * Runs one no-argument action on a single captured object. It either starts an activity-result
 * launcher with null input, or polls a channel without suspending and returns null when nothing is
 * waiting or the channel is closed.
 */
package ac.mdiq.podcini.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.channels.ReceiveChannel

// Shared body for several lambdas; classId picks which one runs.
class UnifiedLibraryScreenLambda165(private val captured: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                // The cast cannot check type arguments, so the captured launcher must accept a
                // null input.
                @Suppress("UNCHECKED_CAST")
                val launcher = captured as ManagedActivityResultLauncher<Any?, *>
                launcher.launch(null)
                Unit
            }
            else -> (captured as ReceiveChannel<*>).tryReceive().getOrNull()
        }
    }
}
