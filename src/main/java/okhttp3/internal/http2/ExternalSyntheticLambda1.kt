/*
 * Runs one of two actions picked by a byte tag. A nonzero tag sets a Compose MutableState to a
 * fixed string. A zero tag sends an HTTP/2 ping and closes the connection if that write fails.
 */
package okhttp3.internal.http2

import androidx.compose.runtime.MutableState
import java.io.IOException

/** Shared lambda body: [classId] selects which captured action runs on [target]. */
class ExternalSyntheticLambda1(
    @JvmField val target: Any?,
    @JvmField val classId: Byte,
) : Function0<Unit> {

    override fun invoke() {
        if (classId.toInt() != 0) {
            @Suppress("UNCHECKED_CAST")
            (target as MutableState<Any?>).value = "fileTags"
            return
        }
        // A zero tag requires target to be an Http2Connection, or the cast throws
        // ClassCastException.
        val http2Connection = target as Http2Connection
        try {
            http2Connection.writer.ping(false, 2, 0)
        } catch (e: IOException) {
            val code = ErrorCode.PROTOCOL_ERROR
            // PROTOCOL_ERROR is passed for both error arguments, with the IOException as the
            // cause.
            http2Connection.close(code, code, e)
        }
    }
}
