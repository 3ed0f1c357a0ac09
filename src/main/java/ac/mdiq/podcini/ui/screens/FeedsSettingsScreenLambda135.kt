/*
 * Runs one of two single-argument bodies, chosen by classId. With 0 it writes the incoming Boolean
 * into a captured MutableState. With any other value it copies the layer properties of a captured
 * SimpleGraphicsLayerModifier onto the GraphicsLayerScope it is given. Both branches return Unit,
 * so callers that treat it as Function1<Any?, Any?> get no useful value back.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier

// Shared lambda class: classId selects which body runs.
class FeedsSettingsScreenLambda135(private val captured: Any?, private val classId: Byte) :
    Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onStartOverCheckedChange = captured as MutableState<Boolean>
                // The cast is to a non-null Boolean, so a null or non-Boolean argument throws here
                // instead of reaching the state.
                onStartOverCheckedChange.value = it as Boolean
                return Unit
            }
            else -> {
                val modifier = captured as SimpleGraphicsLayerModifier
                val scope = it as GraphicsLayerScope
                // Every classId other than 0 lands here, so the captured object must be a
                // SimpleGraphicsLayerModifier; properties are copied one by one, and any scope
                // property not listed keeps what it already held.
                scope.scaleX = modifier.scaleX
                scope.scaleY = modifier.scaleY
                scope.alpha = modifier.alpha
                scope.translationX = modifier.translationX
                scope.translationY = modifier.translationY
                scope.shadowElevation = modifier.shadowElevation
                scope.rotationX = modifier.rotationX
                scope.rotationY = modifier.rotationY
                scope.rotationZ = modifier.rotationZ
                scope.cameraDistance = modifier.cameraDistance
                scope.transformOrigin = modifier.transformOrigin
                scope.shape = modifier.shape
                scope.clip = modifier.clip
                // renderEffect is taken from the modifier.
                scope.renderEffect = modifier.renderEffect
                scope.ambientShadowColor = modifier.ambientShadowColor
                scope.spotShadowColor = modifier.spotShadowColor
                scope.compositingStrategy = modifier.compositingStrategy
                scope.blendMode = modifier.blendMode
                scope.colorFilter = modifier.colorFilter
                scope.outsets = modifier.outsets
                return Unit
            }
        }
    }
}
