/*
 * Renders the blocks shown above a library destination's results, choosing each by the
 * destination's tag, section and browse kind. A non-blank tag gets a breadcrumb of its ancestor
 * paths and a switch for including descendant tags. A tag page with subtags lists up to three of
 * them with counts. An album page shows the matching catalogue album, and creator pages and
 * kindless tag pages get a row of kind chips. Nothing changes state here: browsing goes out
 * through onBrowse, filter and kind changes through onNavigate, and onTagMenu is only handed on to
 * the subtag rows.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.storage.model.libraryTagPath
import ac.mdiq.podcini.storage.model.tagParents
import ac.mdiq.podcini.ui.compose.PodcastArtwork
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * The destination's body: the tag breadcrumb with its scope toggle, the first
 * subtags of a tag page, the album hero of an album page and the browse-kind
 * chips of creator and plain tag pages.
 */
@Composable
private fun LibraryDestinationContent(
    destination: LibraryDestination,
    results: LibraryResults,
    catalogue: LibraryCatalogue,
    counts: Map<String, Int>,
    subtags: List<String>,
    onBrowse: (LibraryDestination) -> Unit,
    onNavigate: (LibraryDestination) -> Unit,
    onTagMenu: (LibraryDestination, String) -> Unit,
) {
    val media = results.media
    val section = destination.section

    // A tag that is empty or only whitespace skips both the breadcrumb and the descendants switch.
    if (!destination.tag.isBlank()) {
        // Parent paths of the current tag, without the synthetic root
        val allSegments = remember(destination.tag) {
            // Keyed on the tag, so the parent list is rebuilt only when the tag changes, not on
            // every recomposition.
            tagParents(libraryTagPath(destination.tag)).filter { it != "Tags" }
        }
        // The initial index equals the segment count, past the last item, so the row opens
        // scrolled toward the deepest segment rather than the root.
        val scrollState = rememberLazyListState(allSegments.size)
        LazyRow(
            state = scrollState,
            contentPadding = PaddingValues(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A chevron precedes every segment but the first, so three segments show two
            // separators.
            itemsIndexed(allSegments) { idx, segment ->
                if (idx > 0) Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                // copy replaces only the tag, so section, filter and browse kind carry over to the
                // ancestor being opened.
                TextButton(onClick = { onBrowse(destination.copy(tag = segment)) }) {
                    Text(segment, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
                }
            }
        }
        val allDescendants = destination.filter.descendants
        Surface(
            Modifier.padding(horizontal = 16.dp, vertical = 4.dp).fillMaxWidth(),
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colorScheme.surfaceContainer
        ) {
            Row(
                Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(stringResource(R.string.browse_subtags_hint), Modifier.weight(1f))
                // The switch mirrors filter.descendants, and toggling it sends a copy in which
                // only that flag differs.
                Switch(
                    checked = allDescendants,
                    onCheckedChange = { onNavigate(destination.copy(filter = destination.filter.copy(descendants = it))) }
                )
            }
        }
    }
    if (section == "tag" && subtags.isNotEmpty()) {
        LibraryHeading(stringResource(R.string.browse_subtags))
        // Only the first three subtags in list order get rows; a tag with no entry under its
        // libraryKey shows a count of 0.
        subtags.take(3).forEach { tag ->
            val count = counts[libraryKey(tag)] ?: 0
            TagBrowseRow(destination, tag, count, onBrowse, onTagMenu, destination.filter)
        }
        // With five subtags, three rows appear plus this action; with exactly three, the action is
        // omitted.
        if (subtags.size > 3) {
            BrowseActionRow(
                stringResource(R.string.browse_all_subtags),
                librarySectionIcon("tags"),
                { onBrowse(destination.copy(section = "tags")) },
                Modifier.padding(horizontal = 16.dp)
            )
        }
    }

    if (section == "album") {
        // When no catalogue album has the destination's album key, the whole hero block is
        // skipped.
        val album = catalogue.albums.firstOrNull { it.key == destination.album }
        album?.let {
            Row(
                Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PodcastArtwork(album.image, modifier = Modifier.size(96.dp))
                Column(Modifier.weight(1f)) {
                    Text(album.title, style = MaterialTheme.typography.titleLarge)
                    // Tapping narrows the filter to this album's key while keeping the rest of the
                    // destination.
                    TextButton({ onBrowse(destination.copy(filter = destination.filter.copy(album = album.key))) }) {
                        Text(album.title, maxLines = 1)
                    }
                    // media.size is both the plural quantity and the format argument, so 1 and 12
                    // pick different plural forms.
                    Text(pluralStringResource(R.plurals.browse_media_count, media.size, media.size), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }

    if (section == "creator" || (section == "tag" && destination.browseKind == null)) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            destination.browseKinds().forEach { kind ->
                item {
                    // The browse kind uses the tags facet label; every other kind takes the label
                    // of the first resources() entry whose section matches.
                    val label = if (kind == LibraryFilter.SECTION_BROWSE) stringResource(R.string.facet_tags)
                    else stringResource(resources().first { it.section == kind }.labelRes)
                    // A chip is selected only when the filter's section equals its kind. The tag
                    // chip also requires no browse kind, and the creator chip requires no chosen
                    // creator, so a page for one creator leaves the creator chip unselected.
                    FilterChip(
                        selected = destination.filter.section == kind && (kind != LibraryFilter.SECTION_TAG || destination.filter.browseKind == null) && (kind != LibraryFilter.SECTION_CREATOR || destination.filter.creator == null),
                        label = { Text(label) },
                        leadingIcon = { Icon(librarySectionIcon(kind), contentDescription = null, Modifier.size(17.dp)) },
                        onClick = { onNavigate(destination.copy(kind = kind)) })
                }
            }
        }
    }
}
