/*
 * Dispatches on classId: id 0 selects a VideoMode, and other ids send a one-time Unit signal. Both
 * payload and target are cast per branch, so a mismatched pair throws ClassCastException at call
 * time. Neither branch uses the event argument.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.VideoMode
import androidx.compose.runtime.MutableState
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.SendChannel

class FeedsLambda44(private val classId:Byte, private val payload:Serializable, private val target:Any) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                (target as MutableState<VideoMode>).apply { if (payload != value) value = payload as VideoMode }
                return Unit
            }
            else -> {
                // Sends a single signal, only on the first call
                if ((payload as AtomicBoolean).compareAndSet(false, true)) (target as SendChannel<Unit>).trySend(Unit)
                return Unit
            }
        }
    }
}
