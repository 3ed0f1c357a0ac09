/*
 * Builds the header shown above a library listing from the current destination: removable chips
 * for active filter labels and a subtag toggle when a tag is set, then a short subtag list, an
 * album summary and a row of creator chips. Every interaction builds a new destination with copy
 * and hands it to onFilter or onTagSelected, so the caller owns navigation state. The body lives
 * in a lambda field and runs through invoke.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.ui.compose.PodcastArtwork

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBox
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import kotlin.jvm.functions.Function2

import studio.beldavan.podcini.R

class LibraryDestinationHeader(
    private val destination: LibraryDestination,
    private val onFilter: (LibraryDestination) -> Unit,
    private val onTagSelected: (LibraryDestination) -> Unit,
    private val tags: List<String>,
    private val catalogue: LibraryCatalogue,
    private val tagCounts: Map<String, Int>,
    private val results: LibraryResults,
) : Function2<Composer, Int, Unit> {
    /**
     * The sections are independent checks in sequence, so several can show together; a tag
     * destination whose browseKind is null gets the label chips, the subtag list and the
     * creator row.
     */
    private val content: @Composable () -> Unit = {
        if (destination.tag.isNotBlank()) {
            LazyRow(contentPadding = PaddingValues(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                val activeFilterLabels = destination.filterLabels()
                // Each chip removes only its own label and reports the new destination; labels
                // also serve as item keys, so they must be distinct.
                items(activeFilterLabels, key = { it }) { label -> AssistChip(onClick = { onFilter(destination.copy(filter = destination.filter.removeLabel(label))) }, label = { Text(label) }) }
            }
            // Selection mirrors filter.descendants, but the destination is passed unchanged;
            // toggling is left to onTagSelected.
            FilterChip(selected = destination.filter.descendants, onClick = { onTagSelected(destination) }, label = { Text(stringResource(R.string.browse_include_subtags)) }, modifier = Modifier.padding(horizontal = 16.dp))
        }
        if (destination.section == "tag" && tags.isNotEmpty()) {
            LibraryHeading(stringResource(R.string.browse_subtags))
            // Only three subtags are shown inline; with five tags, three rows render and the
            // show-all button appears. Counts are looked up by libraryKey() and default to zero.
            tags.take(3).forEach { tag ->
                TagBrowseRow(destination, tag, tagCounts[tag.libraryKey()] ?: 0, onFilter, destination.filter)
            }
            // Only mode changes, so the full list keeps the current section and filter.
            if (tags.size > 3) TextButton(onClick = { onFilter(destination.copy(mode = LibraryBrowseMode.ALL_TAGS)) }, modifier = Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.browse_show_all_tags)) }
        }
        if (destination.section == "album") {
            // If no album in the catalogue has a matching key, nothing is drawn for this section.
            val album = catalogue.albums.firstOrNull { it.key == destination.album }
            if (album != null) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp), modifier = Modifier.padding(16.dp)) {
                    PodcastArtwork(album.image, modifier = Modifier.size(96.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(album.title, style = MaterialTheme.typography.titleLarge)
                        // Leaves the album for the podcast section with a fresh filter: podcastId
                        // 42 gives chosen ids {42} and an empty query, while podcastId 0 gives no
                        // ids and the album title as the query.
                        TextButton(onClick = {
                            onFilter(destination.copy(
                                section = "podcast", album = "",
                                filter = LibraryFilter().copy(podcastChosenIds = if (album.podcastId > 0) setOf(album.podcastId) else emptySet(),
                                    podcastQuery = if (album.podcastId <= 0) album.title else ""
                                )
                            )) }) { Text(album.meta) }
                        // The size of results.media picks the plural form and is also the number
                        // shown.
                        Text(pluralStringResource(R.plurals.browse_media_count, results.media.size, results.media.size), style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
        if (destination.section == "creator" || (destination.section == "tag" && destination.browseKind == null)) {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A chip is selected only in the creator section when its key matches
                // destination.creator ignoring case; tapping replaces the filter with a
                // creatorQuery and clears the album.
                items(results.creators, key = { it.key }) { creator ->
                    FilterChip(selected = destination.section == "creator" && destination.creator.equals(creator.key, true), onClick = {
                        onTagSelected(destination.copy(section = "creator", creator = creator.key, album = "",
                            filter = LibraryFilter().copy(creatorQuery = creator.key),
                        ))
                    }, enabled = true, label = {
                        Text( text = creator.key, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }, leadingIcon = {
                        Icon(imageVector = Icons.Outlined.AccountBox, contentDescription = null, modifier = Modifier.size(18.dp))
                    })
                }
            }
        }
    }

    // The composable content is compiled to a (Composer, Int) function; run it with the caller's composer.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
