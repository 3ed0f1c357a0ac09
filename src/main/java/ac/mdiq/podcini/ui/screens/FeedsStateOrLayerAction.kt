/*
 * Runs one of two unrelated callbacks behind a single one-argument function type, chosen by a byte
 * tag fixed at construction. Tag 0 stores an Int argument into a MutableIntState. Any other tag
 * copies every layer property from a SimpleGraphicsLayerModifier onto the GraphicsLayerScope
 * passed in. The target is cast on every call, so the tag and target must be paired correctly when
 * the object is built, or the cast throws ClassCastException.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier

internal class FeedsStateOrLayerAction(
    private val target: Any,
    private val classId: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (classId) {
            // An argument that is not a boxed Int throws here.
            0.toByte() -> (target as MutableIntState).intValue = p1 as Int
            else -> {
                val modifier = target as SimpleGraphicsLayerModifier
                val scope = p1 as GraphicsLayerScope
                // Each property is taken straight from the modifier, so after this block the scope
                // holds exactly the modifier's values.
                scope.run {
                    scaleX = modifier.scaleX
                    scaleY = modifier.scaleY
                    alpha = modifier.alpha
                    translationX = modifier.translationX
                    translationY = modifier.translationY
                    shadowElevation = modifier.shadowElevation
                    rotationX = modifier.rotationX
                    rotationY = modifier.rotationY
                    rotationZ = modifier.rotationZ
                    cameraDistance = modifier.cameraDistance
                    transformOrigin = modifier.transformOrigin
                    shape = modifier.shape
                    clip = modifier.clip
                    renderEffect = modifier.renderEffect
                    ambientShadowColor = modifier.ambientShadowColor
                    spotShadowColor = modifier.spotShadowColor
                    compositingStrategy = modifier.compositingStrategy
                    blendMode = modifier.blendMode
                    colorFilter = modifier.colorFilter
                    outsets = modifier.outsets
                }
            }
        }
        // Both branches return Unit.
        return Unit
    }
}
