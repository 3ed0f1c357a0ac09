/*
 * Draws the upper part of the library screen for one destination, choosing blocks from its tag and
 * section fields. A non-blank tag adds a tag button and a filter chip. Section "tag" lists up to
 * three subtags with counts, and section "album" shows the matching catalogue album. Sections
 * "tag" and "creator" add chips that reopen the destination with another section. Clicks change no
 * state here; they only hand a destination or album to onTagFilter or onSectionOpen. The blocks
 * are independent, so several can be emitted one after another.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.Episode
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
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * Content reads tagCounts.value while composing, so a change in counts recomposes it. The other
 * inputs are fixed for each instance.
 */
internal class UnifiedLibraryContentsLambda(
    private val destination: LibraryDestination,
    private val onTagFilter: (Any) -> Unit,
    private val onSectionOpen: (Any) -> Unit,
    private val tags: List<String>,
    private val catalogue: LibraryCatalogue,
    private val tagCounts: State<Map<String, Int>>,
    private val results: LibraryResults,
) {
    @Composable
    fun Content() {
        // media comes from results and is used only for the count line in the album block.
        val media: List<Episode> = results.media
        val tag = destination.tag
        val section = destination.section
        // isNotBlank treats a tag made only of whitespace as no tag.
        if (tag.isNotBlank()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                item {
                    // This button passes the whole destination, not just the tag string, to
                    // onTagFilter.
                    TextButton(onClick = { onTagFilter(destination) }) {
                        Text(destination.tag)
                    }
                }
            }
            // selected mirrors destination.filter.descendants. Clicking does not toggle it here;
            // it only passes destination to onSectionOpen.
            FilterChip(
                selected = destination.filter.descendants,
                onClick = { onSectionOpen(destination) },
                label = { Text(destination.tag) },
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
        if (section == "tag" && tags.isNotEmpty()) {
            LibraryHeading(stringResource(R.string.browse_subtags))
            // limit caps the rows at three. With five subtags, limit is 3 and indexes 0 to 2 are
            // drawn; with two subtags, limit is 2.
            val limit = 3.coerceAtMost(tags.size)
            var index = 0
            while (index < limit) {
                val subtag = tags[index]
                // Counts are looked up by libraryKey of the subtag, not by the raw name, and a
                // missing key shows 0.
                val key = libraryKey(subtag)
                val count = tagCounts.value[key]?:0
                TagBrowseRow(tag = subtag, count = count, onSelect = onTagFilter, filter = destination.filter)
                index = index + 1
            }
            // The more button appears only when rows were left out, which means four or more
            // subtags. It opens the tag filter for the whole destination.
            if (tags.size > 3) {
                TextButton(
                    onClick = { onTagFilter(destination) },
                    modifier = Modifier.padding(horizontal = 8.dp),
                ) {
                    Text(stringResource(R.string.browse_more_subtags))
                }
            }
        }
        if (section == "album") {
            // The album is matched by key against destination.album. If none matches, this section
            // draws nothing.
            val album = catalogue.albums.firstOrNull { it.key == destination.album }
            if (album != null) {
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PodcastArtwork(image = album.image, modifier = Modifier.size(96.dp))
                    // weight(1f) lets the text column take the width left beside the 96 dp
                    // artwork.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = album.title,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        // Unlike the other buttons, this one passes the album object itself to
                        // onTagFilter, whose parameter is typed Any.
                        TextButton(onClick = { onTagFilter(album) }) {
                            Text(albumButtonLabel(album))
                        }
                        // media.size both picks the plural form and fills in the number.
                        Text(pluralStringResource(R.plurals.browse_media_count, media.size, media.size), style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
        // Each chip copies the destination with only section changed, so tag, album and filter
        // carry over. Only the "all" chip gets the primary container color.
        if (section == "tag" || section == "creator") {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                item {
                    SuggestionChip(
                        onClick = { onSectionOpen(destination.copy(section = "tag")) },
                        label = { Text(stringResource(R.string.browse_section_tag)) },
                    )
                }
                item {
                    SuggestionChip(
                        onClick = { onSectionOpen(destination.copy(section = "all")) },
                        label = { Text(stringResource(R.string.browse_section_all)) },
                        colors = SuggestionChipDefaults.suggestionChipColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
                    )
                }
                item {
                    SuggestionChip(
                        onClick = { onSectionOpen(destination.copy(section = "smart")) },
                        label = { Text(stringResource(R.string.browse_section_smart)) },
                    )
                }
                item {
                    SuggestionChip(
                        onClick = { onSectionOpen(destination.copy(section = "queue")) },
                        label = { Text(stringResource(R.string.up_next_label)) },
                    )
                }
            }
        }
    }
}
