/*
 * Runs one of three one-argument callbacks chosen by classId: store a Timer in a MutableState,
 * scale a graphics layer from an Animatable's progress, or set a LayoutNode's Density. Both target
 * and argument are cast in each branch, so a classId paired with the wrong target type throws
 * ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Timer
import androidx.compose.animation.core.Animatable
import androidx.compose.material3.PredictiveBackChildTransformOrigin
import androidx.compose.material3.calculatePredictiveBackScaleX
import androidx.compose.material3.calculatePredictiveBackScaleY
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density

// Several lambdas share this class; classId selects which one runs.
class EpisodeScreenLambda11(target: Any?, classId: Byte) : Function1<Any?, Any?> {
    @JvmField val classId: Byte = classId
    @JvmField val target: Any? = target

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val subTimerState = this.target as MutableState<Timer>
                val timer = p0 as Timer
                subTimerState.value = timer
                return Unit
            }
            1 -> {
                val progress = this.target as Animatable<*, *>
                val layerScope = p0 as GraphicsLayerScope
                // Any numeric animation value is accepted and converted to Float.
                val x = (progress.value as Number).toFloat()
                val predictiveBackScaleX = calculatePredictiveBackScaleX(layerScope, x)
                val predictiveBackScaleY = calculatePredictiveBackScaleY(layerScope, x)
                // Ratio of the two predictive-back scales, falling back to 1 when the Y scale is
                // zero so there is no division by zero; e.g. X 0.9 and Y 0.95 give about 0.947.
                val y = if (predictiveBackScaleY != 0.0f) predictiveBackScaleX / predictiveBackScaleY else 1.0f
                layerScope.scaleY = y
                layerScope.transformOrigin = PredictiveBackChildTransformOrigin
                return Unit
            }
            else -> {
                val layoutNode = this.target as LayoutNode
                val density = p0 as Density
                layoutNode.density = density
                return Unit
            }
        }
    }
}
