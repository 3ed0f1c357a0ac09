/*
 * Draws the body of a library destination as a stack of blocks, each chosen by the destination's
 * section string and tag. A non-blank tag adds a filter row and a chip tied to the filter's
 * descendants flag. The "tag" section previews subtags with counts from the shared counts map. The
 * "album" section shows the matching catalogue album with the media count from results. The "tag"
 * and "creator" sections end with a second filter row. Opening and toggling go out through onOpen
 * and onToggle, and the composable keeps no state of its own.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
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
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
private fun LibraryDestinationSection(
    destination: LibraryDestination,
    onOpen: (LibraryDestination) -> Unit,
    onToggle: (LibraryDestination) -> Unit,
    tags: List<String>,
    catalogue: LibraryCatalogue,
    counts: MutableState<Map<String, Int>>,
    results: LibraryResults,
) {
    val section = destination.section
    val tag = destination.tag
    val media = results.media
    // A blank tag skips both the top filter row and the chip.
    if (tag.isNotBlank()) {
        LazyRow(contentPadding = PaddingValues(horizontal = 8.dp)) { filterRowItems(destination, onOpen) }
        // Selection mirrors destination.filter.descendants, so the chip changes only when the
        // caller passes in an updated destination.
        FilterChip(
            selected = destination.filter.descendants,
            onClick = { onToggle(destination) },
            label = { filterChipLabel(destination) },
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }

        // Sections are compared as literal strings, so an unmatched section value draws none of
        // these blocks.
        if (section == "tag" && tags.isNotEmpty()) {
            LibraryHeading(stringResource(R.string.browse_subtags))
            // At most three subtags are listed. For example, five tags give three rows plus the
            // "more" button, which opens the current destination.
            tags.take(3).forEach { subtag ->
                val childCount = counts.value[libraryKey(subtag)] ?: 0
                TagBrowseRow(subtag, childCount, onOpen, destination.filter)
            }
            if (tags.size > 3) TextButton(onClick = { onOpen(destination) }, modifier = Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.browse_more_tags)) }
        }

        if (section == "album") {
            // A key lookup that finds no album leaves the whole album block out.
            val album = catalogue.albums.firstOrNull { it.key == destination.album }
            if (album != null) {
                Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    PodcastArtwork(album.image, Modifier.size(96.dp))
                    Column(Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                        Text(album.title, style = MaterialTheme.typography.titleLarge)
                        TextButton(onClick = { onOpen(destination) }) { Text(album.title) }
                        // media.size both picks the plural form and fills in the number.
                        Text(pluralStringResource(R.plurals.browse_media_count, media.size, media.size), style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }

        // A "tag" destination with a non-blank tag gets both this row and the top one.
        if (section in listOf("tag", "creator")) {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) { filterRowItems(destination, onToggle) }
        }

}
