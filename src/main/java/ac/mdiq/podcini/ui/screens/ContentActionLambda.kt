/*
 * Bundles two single-argument actions behind one lambda type, selecting by a byte tag and casting
 * both the held value and the argument on each call.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// Kind 0 sets a content description; any other kind places the held placeable at the origin.
private class ContentActionLambda(
    private val value: Any?,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        if (kind == 0.toByte()) {
            val description = value as String
            val receiver = it as SemanticsPropertyReceiver
            receiver.contentDescription = description
        } else {
            val placeable = value as Placeable
            // Placement runs inside the argument's PlacementScope, because place is a member of
            // that scope; the position is fixed at offset zero.
            with(it as Placeable.PlacementScope) { placeable.place(0, 0) }
        }
    }
}
