/*
 * Draws one library section entry by index as a label-only LibraryBrowseRow, and a click visits
 * that section through LibraryVisitSectionAction.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.librarySectionLabel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

private class LibraryItemsRow(
    private val items: List<String>,
    private val stackJson: MutableState<String>,
    private val stack: List<LibraryDestination>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val section = items[index]
        // The click action is remembered per stackJson, stack and section, so a new stack or state
        // gives a new action.
        LibraryBrowseRow(label = stringResource(librarySectionLabel(section)),
            onVisit = remember(stackJson, stack, section) { LibraryVisitSectionAction(stackJson, section, stack) })
    }
}
