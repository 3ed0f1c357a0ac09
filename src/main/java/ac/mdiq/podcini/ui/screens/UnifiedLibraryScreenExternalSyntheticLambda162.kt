/*
 * Adds one filter chip per tab to a lazy list, for a library destination's detail view.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

class UnifiedLibraryScreenExternalSyntheticLambda162(private val destination: LibraryDestination, private val onSelect: (LibraryDestination) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Tag pages offer playlists as the third tab and every other section offers albums, so the
        // same chips serve both kinds of page.
        val tabs = if (destination.section == "tag") listOf("items", "podcasts", "playlists") else listOf("items", "podcasts", "albums")
        scope.items(tabs) { tab ->
            val selected = destination.detail == tab
            // A tap keeps the section and item but sets detail to the tab and index to 0. Example:
            // section "creator", detail "albums"; tapping "items" sends detail "items", index 0.
            // The tab semantics role lets accessibility services announce each chip as a tab.
            FilterChip(selected = selected, onClick = { onSelect(destination.copy(detail = tab, index = 0)) }, label = { Text(text = stringResource(libraryBrowseStateLabel(tab))) }, modifier = Modifier.semantics { role = Role.Tab })
        }
    }
}
