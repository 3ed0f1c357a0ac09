/*
 * Renders the header blocks above the library results, choosing each block from the destination's
 * tag and section. A non-blank tag adds a breadcrumb row of parent tags and a browse action. The
 * tag section lists up to three subtags, and the album section shows the matching album's artwork
 * and credits. Creator pages, and tag pages with no browse kind, add a row of tab chips. The
 * composable only reads its inputs and reports what the user picks through navigate, onBrowse and
 * onSubtagClick, so every state change happens in the caller.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.storage.model.libraryTagPath
import ac.mdiq.podcini.storage.model.tagParents
import ac.mdiq.podcini.ui.compose.PodcastArtwork
import studio.beldavan.podcini.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
internal fun LibraryResultsPane(
    destination: LibraryDestination,
    results: LibraryResults,
    catalogue: LibraryCatalogue,
    subtags: List<String>,
    counts: Map<String, Int>,
    onSubtagClick: (String, LibraryDestination?) -> Unit,
    onBrowse: (LibraryFilter?) -> Unit,
    navigate: (LibraryDestination) -> Unit,
) {
    // Only used for the album media count below.
    val media = results.media

    if (destination.tag.isNotBlank()) {
        // Keyed on the tag so the parent list is rebuilt only when the tag changes; the literal
        // "Tags" entry is dropped so it never appears as a chip.
        val parents = remember(destination.tag) { tagParents(libraryTagPath(destination.tag)).filter { it != "Tags" } }
        // Starts scrolled to the end of the breadcrumb trail
        val breadcrumbState = rememberLazyListState(parents.size)
        LazyRow(state = breadcrumbState,
            contentPadding = PaddingValues(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Tapping a breadcrumb keeps the rest of the destination and only swaps in that parent
            // tag.
            items(parents) { parent ->
                AssistChip(onClick = { navigate(destination.copy(tag = parent)) }, label = { Text(parent) })
            }
        }

        val descendants = destination.filter.descendants
        Surface(modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp).fillMaxWidth(),
            shape = MaterialTheme.shapes.medium, color = MaterialTheme.colorScheme.surfaceContainer ) {
            BrowseActionRow(
                stringResource(R.string.browse_all_browse_count),
                librarySectionIcon("tags"),
                { onBrowse(destination.filter.copy(tag = destination.tag, descendants = !descendants)) },
                Modifier.padding(16.dp)
            )
        }
    }
    if (destination.section == "tag" && subtags.isNotEmpty()) {
        LibraryHeading(stringResource(R.string.browse_subtags))

        // At most three subtags are shown inline, and a subtag missing from counts shows a count
        // of 0.
        subtags.take(3).forEach {
            val count = counts[libraryKey(it)] ?: 0
            TagBrowseRow(destination, it, count, navigate, onSubtagClick, destination.filter)
        }
        // With four or more subtags, a link opens the full list in the "tags" section.
        if (subtags.size > 3) {
            BrowseActionRow(stringResource(R.string.browse_all_subtags), librarySectionIcon("tags"),
                { navigate(destination.copy(section = "tags")) },
                modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
    if (destination.section == "album") {
        // When no catalogue album has the destination's album key, this header is skipped.
        val album = catalogue.albums.find { it.key == destination.album }
        if (album != null) Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            PodcastArtwork(album.image, Modifier.size(96.dp))
            Column(Modifier.weight(1f)) {
                Text(album.title, style = MaterialTheme.typography.titleLarge)
                // The button opens the first credited creator; with an empty creator list the
                // creator passed is null and the label is empty.
                TextButton(onClick = { navigate(destination.copy(section = "creator", creator = album.creators.firstOrNull()?.name)) }) { Text(album.creators.joinToString(", ") { it.name }) }
                Text(pluralStringResource(R.plurals.browse_media_count, media.size, media.size), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
    // Tab chips appear for creator pages, and for tag pages only when browseKind is null.
    if (destination.section in listOf("creator") || destination.section == "tag" && destination.browseKind == null) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each chip's position in this list picks the ui value set on a copy of the current
            // filter before it goes to onBrowse.
            itemsIndexed(
                listOf(
                    R.string.browse_tab_episodes,
                    R.string.browse_tab_media,
                    R.string.browse_tab_archive,
                    R.string.browse_tab_skipped
                )
            ) { index, label ->
                FilterChip(
                    selected = index == 0,
                    onClick = { onBrowse(destination.filter.copy(
                        ui = when (index) {
                            0 -> "episodes"
                            1 -> "media"
                            2 -> "archive"
                            3 -> "skipped"
                            else -> ""
                        }
                    ))},
                    label = { Text(stringResource(label)) }
                )
            }
        }
    }
}
