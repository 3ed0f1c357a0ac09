/*
 * Sets the accessibility content description of a semantics node to the captured text.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class UnifiedLibraryScreenKtExternalSyntheticLambda172(val description: String) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}
