/*
 * Holds two zero-argument bodies picked by classId. Body 0 runs a captured action unless a Boolean
 * state is set. Any other classId passes an HTTP/2 stream to the connection's listener. If the
 * listener throws an IOException, the failure is logged and the stream is closed with
 * PROTOCOL_ERROR, and an error during that close is ignored, so this branch always returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.platform.Platform

/** Zero-argument lambdas sharing one class; [classId] selects the body that runs. */
@Suppress("UNCHECKED_CAST")
class PlaylistControlsLambda19(val first: Any?, val second: Any?, val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                val action = first as () -> Any?
                if (!(second as MutableState<Boolean>).value) action.invoke()
                return Unit
            }
            else -> {
                val connection = first as Http2Connection
                val stream = second as Http2Stream
                try {
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    // The failure is logged and not rethrown, so no IOException leaves this
                    // invoke.
                    Platform.get().log("Http2Connection.Listener failure for " + connection.connectionName, 4, e)
                    try {
                        // An IOException here is ignored, since the stream is being shut down
                        // anyway.
                        stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                return Unit
            }
        }
    }
}
