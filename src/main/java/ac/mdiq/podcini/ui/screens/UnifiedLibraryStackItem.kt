/*
 * Renders one library browse row whose label comes from the section's string resource and whose
 * click runs a LibraryStackAction.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.librarySectionLabel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

@Composable
fun LazyItemScope.UnifiedLibraryStackItem(
    index: Int,
    items: List<String>,
    stackJson: MutableState<String>,
    stack: List<String>,
) {
    // index must be within items, or this throws.
    val section = items[index]
    val label = stringResource(librarySectionLabel(section))
    // Rebuilt only when stackJson, stack or section changes.
    val onClick = remember(stackJson, stack, section) {
        LibraryStackAction(stackJson, section, stack)
    }
    LibraryBrowseRow(label = label, onClick = onClick)
}
