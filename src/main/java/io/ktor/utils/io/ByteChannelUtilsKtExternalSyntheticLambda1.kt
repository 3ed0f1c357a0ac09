/*
 * Two unrelated callbacks share one Function1 class, picked by lambdaId: id 0 cancels a captured
 * ByteChannel on a non-null Throwable, and any other id stores a waiting connection in a captured
 * ObjectRef. Each id must get matching captured and argument types, or the casts throw
 * ClassCastException.
 */
package io.ktor.utils.io

import androidx.compose.foundation.GestureConnection
import kotlin.jvm.internal.Ref

/**
 * Shared function object; [lambdaId] selects which body runs against the [captured] value.
 */
class ByteChannelUtilsKtExternalSyntheticLambda1(
    @JvmField val captured: Any?,
    @JvmField val lambdaId: Byte
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Every id other than 0 takes the else branch, so ids 1 and 7 behave alike.
        when (lambdaId.toInt()) {
            0 -> {
                val channel = captured as ByteChannel
                val cause = arg as Throwable?
                if (cause != null) {
                    channel.cancel(cause)
                }
                return Unit
            }
            else -> {
                val ref = captured as Ref.ObjectRef<Any?>
                val connection = arg as GestureConnection
                // Remember the first waiting connection and stop; keep going otherwise.
                val keepGoing: Boolean
                if (connection.getGestureState_7meUWtM() == "waiting") {
                    ref.element = connection
                    keepGoing = false
                } else {
                    keepGoing = true
                }
                return keepGoing
            }
        }
    }
}
