/*
 * A no-argument callback chosen by classId: 0 clears the captured Boolean state and returns Unit,
 * and any other value returns the captured TextForegroundStyle unchanged.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextForegroundStyle

import kotlin.Unit

class EpisodeScreenLambda12(private val captured: Any?, private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return if (classId.toInt() == 0) {
            run {
                val isDetected = captured as MutableState<Boolean>
                // Writing the state triggers recomposition of whatever reads it.
                isDetected.value = false
                return@invoke Unit
            }
        } else {
            run {
                // Returns the captured style itself
                val shaderBrushState = captured as TextForegroundStyle
                return@invoke shaderBrushState
            }
        }
    }
}
