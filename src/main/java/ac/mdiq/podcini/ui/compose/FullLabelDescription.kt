/*
 * Semantics block that gives a node the captured full label as its accessibility content
 * description.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class FullLabelDescription(private val fullLabel: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // The string is used exactly as given, even when empty.
        p1.contentDescription = fullLabel
    }
}
