/*
 * A one-argument callback. With classId 0 it stores a String into a MutableState. With any other
 * id it ends the CompletableJob in target when an engine job finishes: a non-null cause cancels
 * the job, and null completes it normally.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState
import io.ktor.client.plugins.LOGGER
import io.ktor.util.logging.isTraceEnabled
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob

class LyricsPanelCallbacks(private val target: Any?, private val classId: Byte) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?) {
        when (classId.toInt()) {
            0 -> {
                val state = target as MutableState<String>
                state.value = value as String
                return Unit
            }
            else -> {
                val job = target as CompletableJob
                val cause = value as Throwable?
                if (cause != null) {
                    // The trace call is guarded, so the message is only logged when trace logging
                    // is enabled.
                    if (LOGGER.isTraceEnabled) LOGGER.trace("Cancelling request because engine Job failed with error", cause)
                    // The engine's throwable is kept as the cancellation cause, so code waiting on
                    // the job can see why it failed.
                    job.cancel(CancellationException("Engine failed", cause))
                } else {
                    LOGGER.trace("Cancelling request because engine Job completed")
                    job.complete()
                }
                return Unit
            }
        }
    }
}
