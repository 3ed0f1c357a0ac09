/*
 * Builds the header block of the library browser from a destination plus precomputed tags, counts,
 * catalogue and results, choosing what to show from the destination's tag and its section string.
 * The single composable invoke renders up to four independent blocks in a fixed order: tag chips
 * when a tag is set, up to three sub-tag rows for the "tag" section, an album summary for the
 * "album" section, and a trailing descendants chip for creator or kindless tag destinations. All
 * interaction leaves through two callbacks: onFilter receives a new or unchanged destination, and
 * onFilterChip receives the current one.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryBrowseKind
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.ui.compose.PodcastArtwork

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

/**
 * Header content of the library browser for the current destination: the tag
 * row with its descendants chip, the first sub-tags of a tag, the album summary
 * and the creator chips.
 */
internal class LibrarySectionContent(
    private val destination: LibraryDestination,
    private val onFilter: (LibraryDestination) -> Unit,
    private val onFilterChip: (LibraryDestination) -> Unit,
    private val tags: List<String>,
    private val catalogue: LibraryCatalogue,
    private val counts: Map<String, Int>,
    private val results: LibraryResults,
) {
    @Composable
    operator fun invoke() {
        // Media is read up front but only used for the count in the album block.
        val media = results.media
        // A blank tag, empty or whitespace only, skips both the tag chip and this descendants
        // chip.
        if (destination.tag.isNotBlank()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                item {
                    // Tapping the tag chip hands the unchanged destination back to onFilter.
                    AssistChip(onClick = { onFilter(destination) }, label = { Text(text = "#${destination.tag}") })
                }
            }
            // Selection mirrors destination.filter.descendants; the toggle itself is left to
            // onFilterChip.
            FilterChip(onClick =  { onFilterChip(destination) }, label =  {
                Text(text =  stringResource(id = R.string.browse_tag_descendants) + " #${destination.tag}")
            }, selected =  destination.filter.descendants, modifier = Modifier.padding(horizontal = 16.dp))
        }
        // A tag destination with a non-blank tag and no browse kind gets both the chip above and
        // the chip at the end of invoke.
        if (destination.section == "tag" && tags.isNotEmpty()) {
            LibraryHeading(stringResource(id = R.string.browse_subtags))
            // Only the first three sub-tags are listed inline
            tags.take(3).forEach { tag ->
                val key = libraryKey(tag)
                // Counts are looked up by libraryKey(tag) rather than the raw tag, and a missing
                // key shows 0.
                TagBrowseRow(destination, tag, counts[key] ?: 0, onFilter, destination.filter)
            }
            // With five tags, three rows render and this button reopens the destination with
            // browse kind TAG; with three or fewer it is absent.
            if (tags.size > 3) TextButton(onClick =  { onFilter(destination.copy(browseKind = LibraryBrowseKind.TAG)) }, content =  {
                Text(text =  stringResource(id = R.string.browse_see_all))
            }
            , modifier = Modifier.padding(horizontal = 8.dp))
        }
        if (destination.section == "album") {
            // The album is matched by key against destination.album, and no match renders nothing
            // for this section.
            val album: LibraryAlbum? = catalogue.albums.firstOrNull { it.key == destination.album }
            if (album != null) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(space = 16.dp),
                    modifier = Modifier.padding(all = 16.dp)
                ) {
                PodcastArtwork(album.image, Modifier.size(size = 96.dp))
                Column(modifier = Modifier.weight(1F)) {
                    Text(text =  album.title, style = MaterialTheme.typography.titleLarge)
                    // The button copies the destination with browse kind ALBUM and the matched
                    // album's key.
                    TextButton(onClick =  { onFilter(destination.copy(browseKind = LibraryBrowseKind.ALBUM, album = album.key)) }, content =  {
                        Text(text =  album.title)
                    }
                    )
                    // media.size is both the plural selector and the format argument, so a single
                    // item picks the singular form.
                    Text(text =  pluralStringResource(R.plurals.browse_media_count, media.size, media.size), style = MaterialTheme.typography.bodyMedium)
                }
                }
            }
        }
        // Shows for every creator destination, but for a tag destination only when browseKind
        // is null.
        if (destination.section == "creator" || (destination.section == "tag" && destination.browseKind == null)) LazyRow(
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            item {
                FilterChip(
                    selected = destination.filter.descendants,
                    onClick = { onFilterChip(destination) },
                    label = { Text(text = stringResource(id = R.string.browse_tag_descendants)) }
                )
            }
        }
    }
}
