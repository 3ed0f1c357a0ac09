/*
 * Ties a writer job's channel to a read channel so that closing the job's ByteChannel with a cause
 * cancels the read channel. If the channel is already closed, the stored cause is translated and
 * applied at once. Otherwise a handler is installed by compare-and-set, and only one handler per
 * channel is allowed.
 */
package io.ktor.utils.io

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CopyableThrowable

internal fun attachWriterJob(channel: ByteReadChannel, job: WriterJob) {
    val attached = job.channel

    // close handlers can only be attached to a ByteChannel
    if (attached !is ByteChannel) return

    // A null cause means a normal close and leaves the read channel untouched.
    val handler = { cause: Throwable? ->
        if (cause != null) {
            channel.cancel(cause)
        }
    }

    val currentCause = attached._closedCause.value
    if (currentCause != null) {
        val origin = currentCause.origin
        // Copyable throwables are copied, cancellations are rebuilt with the same message and the
        // origin as cause, and anything else is wrapped in ClosedByteChannelException.
        val toPropagate = when {
            origin == null -> null
            origin is CopyableThrowable<*> -> origin.createCopy()
            origin is CancellationException -> CancellationException(origin.message, currentCause.origin)
            else -> ClosedByteChannelException(origin)
        }
        handler.invoke(toPropagate)
        return
    }

    if (attached.closeHandler.compareAndSet(null, handler)) {
        // the channel may have been closed while the handler was being registered
        val secondCause = attached._closedCause.value
        if (secondCause != null) {
            // The handler is only run here if it is still the registered one, and it is removed
            // first.
            if (attached.closeHandler.compareAndSet(handler, null)) {
                val origin = secondCause.origin
                val toPropagate = when {
                    origin == null -> null
                    origin is CopyableThrowable<*> -> origin.createCopy()
                    origin is CancellationException -> CancellationException(origin.message, secondCause.origin)
                    else -> ClosedByteChannelException(origin)
                }
                handler.invoke(toPropagate)
            }
        }
        return
    }
    // Reached when a different handler is already registered on the channel.
    throw IllegalStateException("Only one invokeOnClose handler is supported per channel")
}
