/*
 * Marks a semantics node as a heading, so accessibility services can use it to move between
 * sections.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

class UnifiedLibraryScreenExternalSyntheticLambda173 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.heading()
    }
}
