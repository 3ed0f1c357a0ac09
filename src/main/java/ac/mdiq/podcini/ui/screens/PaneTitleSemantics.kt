/*
 * Builds a semantics block that sets the accessibility pane title to the given text.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle

fun paneTitleSemantics(title: String): SemanticsPropertyReceiver.() -> Unit = { paneTitle = title }
