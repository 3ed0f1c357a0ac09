/*
 * Builds the library filter form as a stack of sections: text search, a row of quick toggle chips,
 * minimum length and media type, tag inclusion and exclusion, creators and a maximum duration.
 * Every control reads its current value from the LibraryFilter and writes changes straight back
 * into that same object, so this code has no separate apply step. The tag and creator chip choices
 * come from the LibraryCatalogue, while the collapsed summaries are built from what the filter
 * already holds. The only local state is how many quick-filter chips are shown.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * Content of the library filter panel: search field, quick filters, media type, tags, excluded tags,
 * creators and duration.
 */
class LibraryFilterPanel(val filter: LibraryFilter, val s: MutableState<String>, val catalog: LibraryCatalogue, val isRegular: Boolean, val showFilter: MutableState<Boolean>) {
    /**
     * The OptIn is needed for FlowRow, which lays out the tag and creator chips. The search field
     * writes every keystroke into filter.text as typed, without trimming.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // search row
        OutlinedTextField(
            value = filter.text,
            onValueChange = { filter.text = it },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            label = { Text(stringResource(R.string.library_search)) })

        FilterSection(stringResource(R.string.browse_quick_filters)) {
            // Only the test items > 5 matters, so 5 shows the first five chips and the 10 set by
            // Show more reveals the other eight. Keying remember on filter resets the count to 5
            // whenever a different filter object is passed in; nothing here collapses the row
            // again.
            var items by remember(filter) { mutableIntStateOf(5) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
                // Unplayed, favorites and starred are nullable: a tap flips between true and null,
                // never false, so each chip either requires the property or leaves it
                // unconstrained.
                FilterChip(filter.unplayed == true, { filter.unplayed = if (filter.unplayed == true) null else true }, { Text(stringResource(R.string.library_unplayed)) })
                FilterChip(filter.fav == true, { filter.fav = if (filter.fav == true) null else true }, { Text(stringResource(R.string.library_favorites)) })
                FilterChip(filter.starred == true, { filter.starred = if (filter.starred == true) null else true }, { Text(stringResource(R.string.library_starred)) })
                // From here on the flags are plain Booleans toggled by negation, so their off
                // state is false rather than null.
                FilterChip(filter.inDownload, { filter.inDownload = !filter.inDownload }, { Text(stringResource(R.string.library_in_download)) })
                FilterChip(filter.inQueue, { filter.inQueue = !filter.inQueue }, { Text(stringResource(R.string.library_in_queue)) })
                if (items > 5) {
                    FilterChip(filter.inPlaylist, { filter.inPlaylist = !filter.inPlaylist }, { Text(stringResource(R.string.library_in_playlist)) })
                    FilterChip(filter.inbox, { filter.inbox = !filter.inbox }, { Text(stringResource(R.string.library_inbox)) })
                    FilterChip(filter.youtube, { filter.youtube = !filter.youtube }, { Text("YouTube") })
                    FilterChip(filter.supportItem, { filter.supportItem = !filter.supportItem }, { Text("Support") })
                    FilterChip(filter.freeOnly, { filter.freeOnly = !filter.freeOnly }, { Text("Free only") })
                    FilterChip(filter.hasGuid, { filter.hasGuid = !filter.hasGuid }, { Text("Has guid") })
                    FilterChip(filter.hasEnclosure, { filter.hasEnclosure = !filter.hasEnclosure }, { Text("Has enclosure") })
                    FilterChip(filter.missingDuration, { filter.missingDuration = !filter.missingDuration }, { Text("Missing duration") })
                } else {
                    // Tapping Show more swaps this chip for the eight extra chips on the next
                    // recomposition.
                    SuggestionChip({ items = 10 }, { Text("Show more") })
                }
            }
        }

        FilterSection(stringResource(R.string.browse_media_type)) {
            Row(Modifier, verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.library_min_length), style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.width(80.dp))
                // The 0 button clears the minimum; 0 means no minimum, which is why the field then
                // shows an empty string instead of "0".
                FilledTonalIconButton({ filter.minMinutes = 0 }) { Text("0") }
                // Input is stripped to digits before parsing, so "1a5" becomes 15; an empty
                // result, or digits too large for an Int such as "99999999999", make toIntOrNull
                // return null and store 0.
                OutlinedTextField(
                    value = if (filter.minMinutes > 0) filter.minMinutes.toString() else "",
                    onValueChange = { filter.minMinutes = it.filter(Char::isDigit).toIntOrNull() ?: 0 },
                    modifier = Modifier.width(100.dp), singleLine = true, label = { Text(stringResource(R.string.unit_min)) })
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.library_media_type), style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.width(80.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Audio only and video only are separate flags; this panel sets each one
                    // without touching the other.
                    FilterChip(filter.audioOnly, { filter.audioOnly = !filter.audioOnly }, { Text(stringResource(R.string.library_audio_only)) })
                    FilterChip(filter.videoOnly, { filter.videoOnly = !filter.videoOnly }, { Text(stringResource(R.string.library_video_only)) })
                }
            }
        }
        // The summary lists every selected tag, but chips come only from catalog.tags, so a
        // selected tag absent from the catalog shows in the summary without a chip here.
        FilterExpansion(
            title = stringResource(R.string.library_tags),
            summary = filterSelectionSummary(filter.tags.map { tagLabel(it) })) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each tap assigns a new collection, with the tag removed if present or added if
                // absent; the membership check means a tag is never added twice.
                catalog.tags.forEach { tag ->
                    FilterChip(tag in filter.tags, { filter.tags = if (tag in filter.tags) filter.tags - tag else filter.tags + tag }, { Text(tagLabel(tag)) })
                }
            }
        }
        FilterExpansion(
            title = stringResource(R.string.browse_exclude_tags),
            summary = filterSelectionSummary(filter.excludedTags.map { tagLabel(it) })) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Excluded tags use the same catalog list and toggle rule but a separate
                // collection, so the include and exclude selections are edited independently.
                catalog.tags.forEach { tag ->
                    FilterChip(tag in filter.excludedTags, { filter.excludedTags = if (tag in filter.excludedTags) filter.excludedTags - tag else filter.excludedTags + tag }, { Text(tagLabel(tag)) })
                }
            }
        }

        FilterExpansion(
            title = stringResource(R.string.browse_creators),
            summary = filterSelectionSummary(filter.creators.map { libraryCreatorName(it) })) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // libraryCreatorName supplies the label for both chip and summary, while the value
                // stored in filter.creators stays the raw catalog entry.
                catalog.creators.forEach { creator ->
                    FilterChip(creator in filter.creators, { filter.creators = if (creator in filter.creators) filter.creators - creator else filter.creators + creator }, { Text(libraryCreatorName(creator)) })
                }
            }
        }

        // The summary shows the maximum only when it is positive; 0 means unlimited and shows the
        // generic any label.
        FilterExpansion(
            title = stringResource(R.string.browse_duration),
            summary = if (filter.maxMinutes > 0) stringResource(R.string.browse_duration_chip, filter.maxMinutes) else stringResource(R.string.filter_any)) {
            Row(Modifier, verticalAlignment = Alignment.CenterVertically) {
                FilledTonalIconButton({ filter.maxMinutes = 0 }) { Text("0") }
                // Parsed like the minimum field: non-digits are dropped, and empty or overflowing
                // input resets maxMinutes to 0.
                OutlinedTextField(
                    value = if (filter.maxMinutes > 0) filter.maxMinutes.toString() else "",
                    onValueChange = { filter.maxMinutes = it.filter(Char::isDigit).toIntOrNull() ?: 0 },
                    modifier = Modifier.width(100.dp), singleLine = true, label = { Text(stringResource(R.string.unit_min)) })
            }
        }
    }
}
