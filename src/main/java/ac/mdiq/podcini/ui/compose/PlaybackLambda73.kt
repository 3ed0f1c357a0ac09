/*
 * With classId 0, the captured speed steps down by 0.05 and the paired slider state is updated.
 * Other ids deliver a new HTTP/2 stream to the connection's listener. If the listener throws
 * IOException, the failure is logged and the stream is closed.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableFloatState

import java.io.IOException

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.platform.Platform

class PlaybackLambda73(private val first: Any, private val second: Any, private val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> {
                val ff = first as MutableFloatState
                val sf = second as MutableFloatState
                // snap to the 0.05 grid, then step down one notch
                val value = Math.rint((ff.floatValue / 0.05f).toDouble()).toFloat() * 0.05f - 0.05f
                // For example, 1.23 / 0.05 = 24.6 rounds to 25, giving 1.25 - 0.05 = 1.20, which
                // is stored. Starting from 0.12, the result 0.05 is below 0.1, so nothing changes.
                if (value >= 0.1f) {
                    ff.floatValue = value
                    sf.floatValue = speed2Slider(ff.floatValue, 3.0f)
                }
                Unit
            }
            else -> {
                try {
                    (first as Http2Connection).listener.onStream(second as Http2Stream)
                } catch (e: IOException) {
                    Platform.platform.log("Http2Connection.Listener failure for " + (first as Http2Connection).connectionName, 4, e)
                    // A failure while closing is swallowed, so the logged error is always the
                    // listener's.
                    try {
                        (second as Http2Stream).close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {}
                }
                Unit
            }
        }
    }
}
