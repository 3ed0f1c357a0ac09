/*
 * Id 0 writes the given String into the captured state. Any other id is a graphics-layer block
 * that scales content during a predictive back gesture, using the captured Animatable's value as
 * the progress.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.animation.core.Animatable
import androidx.compose.material3.PredictiveBackChildTransformOrigin
import androidx.compose.material3.calculatePredictiveBackScaleX
import androidx.compose.material3.calculatePredictiveBackScaleY
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope

@Suppress("UNCHECKED_CAST")
class LyricsPanelKtExternalSyntheticLambda71(val captured: Any?, val classId: Byte) : Function1<Any?, Any?> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val state = captured as MutableState<String>
                val text = p1 as String
                state.value = text
                return Unit
            }
            else -> {
                val animatable = captured as Animatable<*, *>
                val scope = p1 as GraphicsLayerScope
                val progress = (animatable.value as Number).toFloat()
                val scaleX = scope.calculatePredictiveBackScaleX(progress)
                val scaleY = scope.calculatePredictiveBackScaleY(progress)
                // The vertical scale becomes the ratio of the two computed scales, e.g. 0.9 / 0.95
                // ≈ 0.947; a zero divisor would give an infinite or undefined value, so 1 is used
                // instead.
                scope.scaleY = if (scaleY == 0.0f) 1.0f else scaleX / scaleY
                // Scaling pivots on PredictiveBackChildTransformOrigin rather than the default
                // centre.
                scope.transformOrigin = PredictiveBackChildTransformOrigin
                return Unit
            }
        }
    }
}
