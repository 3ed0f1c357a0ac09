/*
 * Runs one of three zero-argument actions picked by switching_field, acting on the captured
 * object. It either sends a ping on an HTTP/2 connection or resets a Compose state value.
 */
package okhttp3.internal.http2

import androidx.compose.runtime.MutableState
import java.io.IOException
import kotlin.jvm.functions.Function0

class Http2ConnectionExternalSyntheticLambda1(val captured: Any, val switching_field: Byte) :
    Function0<Any?> {
    override fun invoke(): Any? =
        when (this.switching_field.toInt()) {
            0 -> {
                val http2Connection = this.captured as Http2Connection
                try {
                    http2Connection.writer.ping(2, 0, false)
                } catch (e: IOException) {
                    // A failed ping write closes the connection with PROTOCOL_ERROR for both codes
                    // and passes the IOException along as the cause.
                    http2Connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                }

                Unit
            }
            1 -> {
                (this.captured as MutableState<String>).value = ""
                Unit
            }
            else -> {
                (this.captured as MutableState<Unit>).value = Unit
                Unit
            }
        }
}
