/*
 * Builds the header shown above library results for one destination, as a composable function
 * object that the caller invokes. Which blocks appear depends on the destination. A set tag gives
 * a removable tag chip and a narrower-tags toggle. The tag section gives up to three subtag rows,
 * and the album section gives an album summary. Creator or plain tag browsing gives a row of
 * destination chips. Every chip and button reports back through onClick or onReveal, so navigation
 * itself stays with the caller.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.fromAlbum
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
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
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
 * Holds no state of its own and every value is a val fixed at construction, so changed results,
 * destination or counts need a new instance.
 */
internal class DestinationHeaderContent(
    private val results: LibraryResults,
    private val destination: LibraryDestination,
    private val catalogue: LibraryCatalogue,
    private val effectiveTags: List<String>,
    private val tagCounts: Map<String, Int>,
    private val onClick: (LibraryDestination) -> Unit,
    private val onReveal: (LibraryDestination) -> Unit,
) : @Composable (() -> Unit) {
    @Composable
    override fun `invoke`() {
        val media = results.media
        val section = destination.section
        // A blank tag skips both chips. The close icon has no handler of its own, so tapping
        // anywhere on the tag chip calls onClick with the current destination.
        if (destination.tag.isNotBlank()) {
            LazyRow(
                verticalAlignment = Alignment.CenterVertically, contentPadding = PaddingValues(horizontal = 8.dp),
            ) {
                item {
                    FilterChip(selected = true, onClick = { onClick(destination) },
                        label = {
                            Text(destination.tag, style = MaterialTheme.typography.titleMedium, softWrap = false)
                        },
                        trailingIcon = {
                            Icon(Icons.Default.Close, contentDescription = stringResource(R.string.clear_filters))
                        })
                }
            }
            // Shown as selected while filter.descendants is true. Tapping passes the unchanged
            // destination to onReveal rather than toggling anything here.
            FilterChip(selected = destination.filter.descendants, onClick = { onReveal(destination) },
                label = {
                    Text(stringResource(R.string.browse_with_narrower_tags), style = MaterialTheme.typography.titleMedium, softWrap = false)
                },
                modifier = Modifier.padding(horizontal = 16.dp))
        }
        if (section == "tag" && effectiveTags.isNotEmpty()) {
            LibraryHeading(stringResource(R.string.browse_subtags))
            effectiveTags.take(3).forEach { tag ->
                val key = libraryKey(tag)
                // Counts are looked up by libraryKey(tag), not by the displayed tag, and a tag
                // missing from the map shows 0.
                val count = tagCounts[key] ?: 0
                TagBrowseRow(destination, tag, count, onClick, destination.filter)
            }
            // With five tags, three rows are drawn and this button opens the tag section. With
            // exactly three tags, no button appears.
            if (effectiveTags.size > 3)
                TextButton(onClick = { onClick(destination.withSection("tag")) },
                    modifier = Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.browse_more_tags)) }
        }
        if (section == "album") {
            // If no catalogue album has the destination's album key, the whole summary is skipped
            // without any message.
            val album = catalogue.albums.firstOrNull { it.key == destination.album }
            if (album != null) {
                Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    PodcastArtwork(album.image, Modifier.size(96.dp))
                    Column(Modifier.weight(1f)) {
                        Text(album.title, style = MaterialTheme.typography.titleLarge)
                        TextButton(onClick = { onClick(fromAlbum(album)) }) {
                            Text(album.artist)
                        }
                        // The size of the current results' media list both picks the plural form
                        // and is the number shown.
                        Text(pluralStringResource(R.plurals.browse_media_count, media.size, media.size), style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
        // Since && binds tighter than ||, this row appears for every creator section, and for the
        // tag section only when browseKind is null.
        if (section == "creator" || section == "tag" && destination.browseKind == null)
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(chipsFor(destination)) { chip ->
                    LibraryDestinationChip(choice = chip, selected = chip.matches(destination), onClick = { onReveal(chip) })
                }
            }
    }
}
