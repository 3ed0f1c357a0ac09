/*
 * With classId 0, the captured speed steps up by 0.05, up to 3.0, and the slider state is
 * refreshed. Other ids pass the Settings held in a captured ObjectRef to the connection listener's
 * onSettings.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableFloatState

import kotlin.jvm.internal.Ref

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings

class PlaybackLambda75(private val first: Any, private val second: Any, private val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> {
                val ff = first as MutableFloatState
                val sf = second as MutableFloatState
                // snap to the 0.05 grid, then step up one notch
                val value = Math.rint((ff.floatValue / 0.05f).toDouble()).toFloat() * 0.05f + 0.05f
                // For example, 2.9 gives 58 notches, so 2.95 is stored. 2.98 rounds to 60 notches,
                // and 3.05 exceeds 3.0, so it is dropped.
                if (value <= 3.0f) {
                    ff.floatValue = value
                    sf.floatValue = speed2Slider(ff.floatValue, 3.0f)
                }
                Unit
            }
            else -> {
                (first as Http2Connection).listener.onSettings(first, (second as Ref.ObjectRef<*>).element as Settings)
                Unit
            }
        }
    }
}
