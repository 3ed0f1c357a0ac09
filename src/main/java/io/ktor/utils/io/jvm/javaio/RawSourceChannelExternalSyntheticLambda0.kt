/*
 * Routes one invoke call by classId: 0 records a failure on a RawSourceChannel and closes its
 * source, any other value tests a prefix against a FragmentNamespaceContext delegate.
 */
package io.ktor.utils.io.jvm.javaio

import io.ktor.utils.io.CloseToken
import kotlinx.coroutines.CancellationException
import nl.adaptivity.xmlutil.util.impl.FragmentNamespaceContext

class RawSourceChannelExternalSyntheticLambda0(val receiver: Any, val classId: Byte) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (classId.toInt()) {
            0 -> { // RawSourceChannel
                val channel = receiver as RawSourceChannel
                val cause = obj as Throwable?
                if (cause != null) {
                    // Non-cancellation causes are wrapped, keeping the original as cause.
                    val ce = cause as? CancellationException ?: CancellationException(
                        cause.message ?: "Channel was cancelled", cause
                    )
                    // Only the first cause sets the token and closes the source; later ones are
                    // ignored.
                    if (channel.closedToken == null) {
                        channel.closedToken = CloseToken(ce)
                        channel.source.close()
                    }
                }
                return Unit
            }
            else -> { // FragmentNamespaceContext
                val context = receiver as FragmentNamespaceContext
                val prefix = obj as String
                // Halving the buffer size gives the entry count, so a buffer of 6 yields indices 0
                // to 2.
                val index = context.delegate.buffer.size / 2
                val startIndex = 0 until index
                // the last index with a matching prefix is used
                return startIndex.lastOrNull {
                    prefix == context.delegate.getPrefix(it)
                }?.let { context.delegate.getNamespaceURI(it) } == null
            }
        }
    }
}
