/*
 * Runs an action chosen by classId on value: pinging an HTTP/2 connection, invoking a destination
 * callback, clearing a boolean state, or returning an iterator.
 */
package okhttp3.internal.http2

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState
import java.io.IOException

class Http2ConnectionLambda(val value: Any, val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> {
                val connection = value as Http2Connection
                try {
                    connection.writer.ping(2, 0, false)
                } catch (e: IOException) {
                    // If the ping write fails, the connection is closed with PROTOCOL_ERROR for
                    // both codes and the exception as cause.
                    val code = ErrorCode.PROTOCOL_ERROR
                    connection.close(code, code, e)
                }
                return Unit
            }
            1.toByte() -> {
                (value as (LibraryDestination) -> Unit)(LibraryDestination("folders"))
                return Unit
            }
            2.toByte() -> {
                (value as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                // Every other classId lands here.
                return (value as Iterable<*>).iterator()
            }
        }
    }
}
