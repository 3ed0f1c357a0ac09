/*
 * Builds the header block of a library browse screen from the current destination, the shared
 * results and the tag counts. The class is a function of a composer and change flags, and invoke
 * hands both to the stored content lambda. That lambda reads results.media, destination.tag and
 * destination.section, then emits up to four independent blocks in order: a tag row with a
 * descendants filter chip, a sub-tag preview, an album summary and a filter row. Nothing here
 * changes state; taps go out through onTag and onFilter with a destination value.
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
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

class UnifiedLibraryScreenLambda107(
    private val destination: LibraryDestination,
    private val onTag: (LibraryDestination) -> Unit,
    private val onFilter: (LibraryDestination) -> Unit,
    private val tags: List<String>,
    private val catalogue: LibraryCatalogue,
    private val counts: MutableState<Map<String, Int>>,
    private val results: LibraryResults,
) : Function2<Composer, Int, Unit> {
    // Runs the composable content with the composer handed in by the caller
    override fun invoke(composer: Composer, changed: Int) {
        // The cast lets the stored composable be called with the explicit composer and flags that
        // this function type receives.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    private val content: @Composable () -> Unit = {
        val media: List<Episode> = results.media
        val tag = destination.tag
        val section = destination.section
        if (tag.isNotBlank()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = remember(onTag, destination) { UnifiedLibraryScreenLambda137(destination, onTag, 0) }
            )
            FilterChip(
                selected = destination.filter.descendants,
                onClick = remember(onFilter, destination) { UnifiedLibraryScreenLambda138(destination, onFilter) },
                label = { UnifiedLibraryScreenLambda139(destination)(currentComposer, 0) },
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        if (section == "tag" && tags.isNotEmpty()) {
            LibraryHeading(stringResource(R.string.browse_subtags))
            // Only the first three children are listed: with five tags, three rows appear and the
            // button below covers the rest, while exactly three tags show no button.
            tags.take(3).forEach { child ->
                val key = libraryKey(child)
                // A tag missing from the counts map shows 0 instead of failing; the lookup uses
                // the key from libraryKey(child), not the raw tag text.
                val count = counts.value.getOrElse(key) { 0 }
                TagBrowseRow(child, count, onTag, destination.filter)
            }
            if (tags.size > 3) TextButton(
                onClick = remember(onTag, destination) { UnifiedLibraryScreenLambda140(destination, onTag) },
                modifier = Modifier.padding(horizontal = 8.dp),
                content = ComposableSingletonsUnifiedLibraryScreenKt.showAllSubtagsLabel
            )
        }
        if (section == "album") catalogue.albums.find { it.key == destination.album }?.let { album ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(16.dp)
            ) {
                PodcastArtwork(album.image, Modifier.size(96.dp))
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.Top,  horizontalAlignment = Alignment.Start) {
                    Text(album.title, style = MaterialTheme.typography.titleLarge)
                    TextButton(onClick = remember(onTag, album) { UnifiedLibraryScreenLambda141(onTag, album) }, content = { UnifiedLibraryScreenLambda142(album)(this, currentComposer, 0) })
                    // media.size is both the plural selector and the format argument, so a single
                    // episode picks the singular form filled with 1.
                    Text(pluralStringResource(R.plurals.browse_media_count, media.size, *arrayOf(media.size)), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        if (section == "tag" || section == "creator") LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = remember(destination, onFilter) { UnifiedLibraryScreenLambda143(destination, onFilter, 0) }
        )
    }
}
