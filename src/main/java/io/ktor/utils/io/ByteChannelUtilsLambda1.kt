/*
 * Cancels the captured ByteChannel with the given cause when it is non-null, and returns Unit.
 */
package io.ktor.utils.io

internal class ByteChannelUtilsLambda1(val f0: ByteChannel) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        p as Throwable?
        if (p != null) {
            f0.cancel(p)
        }
        return kotlin.Unit
    }
}
