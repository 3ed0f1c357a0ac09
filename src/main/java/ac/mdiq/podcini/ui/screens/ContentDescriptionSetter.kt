/*
 * Semantics block that sets the receiver's content description to the stored string, so
 * accessibility services announce that text for the node.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import kotlin.Unit

class ContentDescriptionSetter(private val description: String) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}
