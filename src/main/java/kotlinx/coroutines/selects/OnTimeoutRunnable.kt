/*
 * Runs one of two deferred actions from a single Runnable. When classId is 0, it tries to complete
 * a select with its OnTimeout clause. Any other value removes a finished future from a player's
 * pending operations and, once none remain, refreshes the player's state.
 */
package kotlinx.coroutines.selects

import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.Util
import com.google.common.util.concurrent.ListenableFuture

/**
 * Runnable shared by two call sites; [classId] selects which one runs.
 */
class OnTimeoutRunnable : Runnable {
    @JvmField
    val classId: Byte
    @JvmField
    val target: Any
    @JvmField
    val argument: Any

    constructor(target: Any, argument: Any, classId: Byte) {
        this.classId = classId
        this.target = target
        this.argument = argument
    }

    override fun run() {
        when (classId.toInt()) {
            0 -> {
                (target as SelectInstance<*>).trySelect(argument as OnTimeout, Unit)
            }
            else -> {
                val player = target as SimpleBasePlayer
                val future = argument as ListenableFuture<*>
                Util.DEVICE_DEBUG_INFO
                val pendingOperations = player.pendingOperations
                pendingOperations.remove(future)
                // Listeners are updated only after the last pending operation finishes, and only
                // while the player is unreleased.
                if (pendingOperations.isEmpty() && !player.released) {
                    player.updateStateAndInformListeners(player.getState(), false, false)
                }
            }
        }
    }
}
