/*
 * A no-argument callback chosen by classId: 0 and 1 both clear the captured Boolean state and
 * return Unit. Any other value builds a shader from the captured ShaderBrushSpan.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.text.platform.style.ShaderBrushSpan

import kotlin.Unit

class EpisodeScreenLambda10(private val captured: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return if (classId.toInt() == 0) {
            run {
                val isDetected = captured as MutableState<Boolean>
                isDetected.value = false
                return@invoke Unit
            }
        } else if (classId.toInt() == 1) {
            run {
                val isDetected = captured as MutableState<Boolean>
                isDetected.value = false
                return@invoke Unit
            }
        } else {
            run {
                val size = captured as ShaderBrushSpan
                // No shader while the span size is unspecified or empty
                if (size.size.isUnspecified || size.size.isEmpty()) return@invoke null
                // The nullable return type allows for the null case above. Otherwise the span's
                // brush creates a shader sized to the span's current size.
                return@invoke size.shaderBrush.createShader(size.size)
            }
        }
    }
}
