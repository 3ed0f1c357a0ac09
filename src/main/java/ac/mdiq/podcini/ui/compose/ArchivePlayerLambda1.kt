/*
 * Implements one (Any?) -> Unit callback whose body is picked by kind. Kind 0 stores an incoming
 * TextFieldValue into a MutableState target. Any other kind copies each graphics-layer property
 * from a SimpleGraphicsLayerModifier target onto the GraphicsLayerScope it receives. The casts run
 * only when the callback is invoked, so a wrong target or argument type fails then, not at
 * construction.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Shared one-argument callback; [kind] selects which body runs on [target].
 */
class ArchivePlayerLambda1(private val target: Any, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val state = target as MutableState<TextFieldValue>
                state.value = value as TextFieldValue
            }
            else -> {
                // Every kind other than 0 lands here, so an unexpected kind value is treated as
                // the layer-copy case.
                val item = target as SimpleGraphicsLayerModifier
                val it = value as GraphicsLayerScope
                // Properties are copied one at a time, and any property left out here keeps
                // whatever value the scope already held.
                it.scaleX = item.scaleX
                it.scaleY = item.scaleY
                it.alpha = item.alpha
                it.translationX = item.translationX
                it.translationY = item.translationY
                it.shadowElevation = item.shadowElevation
                it.rotationX = item.rotationX
                it.rotationY = item.rotationY
                it.rotationZ = item.rotationZ
                it.cameraDistance = item.cameraDistance
                it.transformOrigin = item.transformOrigin
                it.shape = item.shape
                it.clip = item.clip
                it.renderEffect = item.renderEffect
                it.ambientShadowColor = item.ambientShadowColor
                it.spotShadowColor = item.spotShadowColor
                it.compositingStrategy = item.compositingStrategy
                it.blendMode = item.blendMode
                it.colorFilter = item.colorFilter
                it.outsets = item.outsets
            }
        }
    }
}
