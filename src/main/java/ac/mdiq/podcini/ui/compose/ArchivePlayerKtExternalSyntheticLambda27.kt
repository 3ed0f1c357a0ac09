/*
 * Turns two captured values and a selector byte into a one-argument function: selector 0 writes
 * the captured strings as content and state descriptions onto a semantics receiver, and any other
 * selector places a captured Placeable inside the given placement scope.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Shared lambda class; `$id` selects which body runs on the captured `f$0` and `f$1`. */
class ArchivePlayerKtExternalSyntheticLambda27(
    @JvmField val `f$0`: Any?,
    @JvmField val `f$1`: Any?,
    @JvmField val `$id`: Byte,
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (`$id`.toInt()) {
            0 -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.contentDescription = `f$0` as String
                receiver.stateDescription = `f$1` as String
                return Unit
            }
            else -> {
                val placeable = `f$0` as Placeable
                val modifier = `f$1` as BlockGraphicsLayerModifier
                with(obj as Placeable.PlacementScope) {
                    // Placing at offset 0,0 with the modifier's layer block applies its graphics
                    // layer without moving the content.
                    placeable.placeWithLayer(0, 0, layerBlock = modifier.layerBlock)
                }
                return Unit
            }
        }
    }
}
