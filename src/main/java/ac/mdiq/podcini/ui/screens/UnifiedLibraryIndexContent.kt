/*
 * Builds the library index screen as lazy-list items in a fixed order: the search header, optional
 * empty-library actions, a pinned-destinations section, tag folders, either category cards or a
 * flat section list, and a bottom item. Every navigation tap goes through onDestinationClick. The
 * empty-library callback is the only other action the list raises. As a LazyListScope builder, the
 * class emits content only when invoked.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.ui.compose.librarySections

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

internal class UnifiedLibraryIndexContent(
    private val pref: LibraryBrowsePreferences,
    private val query: String,
    private val showEmptyActions: MutableState<Boolean>,
    private val onEmptyLibraryAction: () -> Unit,
    private val onDestinationClick: (LibraryDestination) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(key = "search") {
            UnifiedLibrarySearchHeader(query = query)
        }
        // The state is read while the list is built. The actions item exists only while the state
        // is true.
        if (showEmptyActions.value) {
            scope.item(key = "empty-library-actions") {
                UnifiedLibraryEmptyActions(
                    onAddPodcast = { onEmptyLibraryAction() },
                )
            }
        }
        // drawerPins is called twice: once to decide whether the section appears and once for its
        // items. The section title shows only when there is at least one pin. Pin ids serve as
        // keys and must be unique.
        if (drawerPins(pref).isNotEmpty()) {
            scope.item {
                Text(
                    stringResource(R.string.browse_pin_section_title),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.outline,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
                )
            }
            scope.items(
                drawerPins(pref),
                key = { it.id },
            ) { pin ->
                DrawerPinItem(pin = pin, onClick = onDestinationClick)
            }
        }
        scope.item(key = "tag-folders") {
            // A tapped tag is wrapped in a TagBrowse destination before it is passed on.
            UnifiedLibraryTagFolders(onOpenTag = { onDestinationClick(LibraryDestination.TagBrowse(it)) })
        }
        // homeCards picks between the category cards and the flat section list. The flat list
        // leaves out the "tags" section, so tags are reached only through the tag-folders item
        // above.
        if (pref.homeCards) {
            scope.item(key = "category-cards") {
                UnifiedLibraryCategoryCards(onDestinationClick = onDestinationClick)
            }
        } else {
            scope.items(librarySections.filterNot { it == "tags" }, key = { it }) { section ->
                LibrarySectionItem(section = section, onClick = onDestinationClick)
            }
        }
        // The bottom item is always the last entry, whichever layout is chosen above.
        scope.item {
            LibraryBottomItem(onClick = onDestinationClick)
        }
    }

}
