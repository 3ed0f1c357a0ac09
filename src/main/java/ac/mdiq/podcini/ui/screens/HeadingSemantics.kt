/*
 * Marks the receiving semantics node as a heading, so screen readers can jump between headings.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

internal class HeadingSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.heading()
    }
}
