/*
 * Dispatches one-argument calls on classId: 0 stores the argument as the new text value of the
 * captured state, and any other id copies the captured shadow element's settings onto the given
 * graphics layer. The captured object and the argument must match the chosen branch, or the casts
 * throw.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.input.TextFieldValue

// Shared one-argument lambda; classId selects which body runs against the captured object.
class ArchivePlayerKtExternalSyntheticLambda1(val captured: Any?, val classId: Byte) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Every id other than 0 takes the shadow branch, so ids 1 and 7 behave alike.
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<TextFieldValue>).value = arg as TextFieldValue
                return Unit
            }
            else -> {
                val shadowGraphicsLayerElement = captured as ShadowGraphicsLayerElement
                val graphicsLayer = arg as GraphicsLayerScope
                // Elevation is in Dp and is converted with the layer's own density, so 4.dp at
                // density 3 becomes 12 pixels.
                graphicsLayer.shadowElevation = with(graphicsLayer) { shadowGraphicsLayerElement.elevation.toPx() }
                graphicsLayer.shape = shadowGraphicsLayerElement.shape
                graphicsLayer.clip = shadowGraphicsLayerElement.clip
                graphicsLayer.ambientShadowColor = shadowGraphicsLayerElement.ambientColor
                graphicsLayer.spotShadowColor = shadowGraphicsLayerElement.spotColor
                return Unit
            }
        }
    }
}
