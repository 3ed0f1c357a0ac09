/*
 * Renders one library section entry in a lazy list. The index selects a section name from items,
 * and that name becomes both a destination and a localized label. LibraryDestinationActions then
 * wraps a LibraryBrowserSurface card, and clicking the card passes that destination to visit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LibraryDestinationActions
import ac.mdiq.podcini.ui.compose.librarySectionLabel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stable
import androidx.compose.ui.res.stringResource

@Suppress("kotlin:S6532", "kotlin:S117", "kotlin:S6526")
@Stable
class SectionItem(
    val destination: LibraryDestination,
    val items: List<String>,
    val visit: (LibraryDestination) -> Unit
): LazyItemScope.(Int, Composer?, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer?, changed: Int) {
        val section = items[index]
        // The tags section copies the current destination so its other fields carry over, with
        // browsing set to false. Any other section starts a fresh LibraryDestination from the name
        // alone.
        val sectionDest = if (section == "tags") destination.copy(section = "tags", browsing = false) else LibraryDestination(section)
        val label = stringResource(librarySectionLabel(section))
        LibraryDestinationActions(
            destination = sectionDest,
            label = label,
            onClick = { visit(sectionDest) },
            mainContent = { modifier -> LibraryBrowserSurface(section, label, modifier) }
        )
    }

}
