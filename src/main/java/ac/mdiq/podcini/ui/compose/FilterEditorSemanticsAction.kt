/*
 * Serves as either a semantics block or a placement block, chosen by kind; p and value must match
 * that kind's types or the casts throw.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

// kind 0 sets a state description, any other kind places the captured placeable
internal class FilterEditorSemanticsAction(private val value: Any, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0.toByte() -> (p as SemanticsPropertyReceiver).stateDescription = value as String
            else -> with(p as Placeable.PlacementScope) { (value as Placeable).placeRelative(0, 0) }
        }
    }
}
