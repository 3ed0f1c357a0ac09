/*
 * Sets the accessibility content description of a semantics node to the captured text.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class UnifiedLibraryScreenKtExternalSyntheticLambda172(val description: String) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.setContentDescription(receiver, description)
    }
}
