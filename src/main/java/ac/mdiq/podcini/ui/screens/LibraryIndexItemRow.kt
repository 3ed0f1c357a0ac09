/*
 * Draws one library index entry as a LibraryBrowseRow. The section string at the index picks the
 * label, icon and hint, and a click opens that section through LibraryIndexVisitAction with the
 * same destination the row shows.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.librarySectionLabel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

private class LibraryIndexItemRow(
    private val items: List<String>,
    private val visit: (LibraryDestination) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val section = items[index]
        val label = stringResource(librarySectionLabel(section))
        // Sections not listed here fall back to the generic items hint.
        val hint = stringResource(
            when (section) {
                "creators" -> R.string.browse_creators_hint
                "podcasts" -> R.string.browse_podcasts_hint
                "music" -> R.string.browse_music_hint
                "playlists" -> R.string.browse_playlists_hint
                "albums" -> R.string.browse_albums_hint
                "tags" -> R.string.browse_tags_hint
                "folders" -> R.string.folders_hint
                else -> R.string.browse_items_hint
            }
        )
        // The remember call is keyed on visit and section, so the click action is rebuilt only
        // when either of them changes. Only albums set browsesMusic.
        LibraryBrowseRow(
            label = label,
            hint = hint,
            icon = librarySectionIcon(section),
            destination = LibraryDestination(section = section, browsesMusic = section == "albums"),
            onVisit = remember(visit, section) { LibraryIndexVisitAction(section, visit) }
        )
    }
}
