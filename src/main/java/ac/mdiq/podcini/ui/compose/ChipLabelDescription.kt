/*
 * Semantics block that sets a node's accessibility content description to the captured chip label.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ChipLabelDescription(private val label: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Assigning replaces any description set earlier on this receiver.
        p1.contentDescription = label
    }
}
