/*
 * Cancels the captured ByteChannel with the given cause when it is non-null, and returns Unit.
 */
package io.ktor.utils.io

internal class ByteChannelUtilsLambda1(val channel: ByteChannel) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        p as Throwable?
        if (p != null) {
            channel.cancel(p)
        }
        return kotlin.Unit
    }
}
