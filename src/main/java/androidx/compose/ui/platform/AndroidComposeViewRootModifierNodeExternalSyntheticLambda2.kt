/*
 * For id 0, places the captured Placeable at the origin of the given placement scope. For other
 * ids, converts a DpSize to whole pixels using the node's current LocalDensity and stores the
 * result as the magnifier size of a TextFieldMagnifierNodeImpl28.
 */
package androidx.compose.ui.platform

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

public class `AndroidComposeView$RootModifierNode$$ExternalSyntheticLambda2`(@JvmField val captured: Any, @JvmField val id: Byte) : Function1<Any?, Any?> {
    override operator fun invoke(p0: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                val placeable = captured as Placeable
                with(p0 as Placeable.PlacementScope) {
                    // Position (0, 0) puts the child at the parent's top-left corner with no
                    // offset.
                    placeable.place(0, 0)
                }
                return Unit
            }
        }
        val impl = captured as TextFieldMagnifierNodeImpl28
        val size = p0 as DpSize
        // currentValueOf reads the LocalDensity in effect at this node's position.
        val density: Density = impl.currentValueOf(LocalDensity)
        val width = with(density) { size.width.roundToPx() }
        val height = with(density) { size.height.roundToPx() }
        // Width in the upper 32 bits, height in the lower 32 bits
        val packed = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
        // Example: width 100 and height 50 pixels pack to 0x00000064_00000032. Masking the height
        // keeps a negative value from filling the upper 32 bits, where it would overwrite the
        // width.
        impl.magnifierSize = IntSize(packed)
        return Unit
    }
}
