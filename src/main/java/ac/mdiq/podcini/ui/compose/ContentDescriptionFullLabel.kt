/*
 * Semantics lambda for Compose modifiers; each invocation assigns fullLabel to the receiver's
 * contentDescription, replacing any description previously set there.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionFullLabel(val fullLabel: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = fullLabel
    }
}
