/*
 * Works like ContentDescriptionSetter: a semantics block that writes its fixed description into
 * the receiver's contentDescription.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import kotlin.Unit

class ContentDescriptionSetter2(
    private val description: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}
