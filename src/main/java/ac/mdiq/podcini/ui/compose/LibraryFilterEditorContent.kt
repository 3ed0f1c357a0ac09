/*
 * Renders the body of the library filter editor inside a column: a search field, quick toggle
 * chips, optional media-type chips, optional tag rules, a creator picker and a duration picker.
 * Every control writes straight into the shared filter object and then increments the state
 * counter. Those writes go to plain filter fields, so the counter bump is what lets readers of
 * that state recompose and see the edit. The creator and duration sections sit in collapsible
 * expansions. Only the duration picker closes its own expansion after a choice.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * The filter, counter and catalogue are passed in and never copied, so every edit lands on the
 * caller's objects.
 */
private class LibraryFilterEditorContent(
    private val filter: LibraryFilter,
    private val state: MutableState<Int>,
    private val hideMediaType: Boolean,
    private val showTagRules: Boolean,
    private val catalogue: LibraryCatalogue,
    private val isExpanded: Boolean,
    private val expandedState: MutableState<Boolean>,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun ColumnScope.invoke() {
        OutlinedTextField(
            value = filter.text,
            onValueChange = { filter.text = it; state.value++ },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.browse_search)) },
            singleLine = true,
        )
        FilterSection(stringResource(R.string.browse_quick_filters)) {
            // Each entry pairs a property reference, read at composition to set the chip's
            // selected state, with its label and the filter's toggle method.
            val types = listOf(
                Triple(filter::favorites, R.string.browse_favorites, filter::toggleFavorites),
                Triple(filter::content, R.string.browse_filter_content, filter::toggleContent),
                Triple(filter::mediaOnly, R.string.browse_filter_downloaded, filter::toggleMediaOnly),
                Triple(filter::reviewDue, R.string.browse_filter_review_due, filter::toggleReviewDue),
                Triple(filter::awaitingReview, R.string.browse_filter_awaiting_review, filter::toggleAwaitingReview),
                Triple(filter::orphans, R.string.browse_filter_orphans, filter::toggleOrphans),
                Triple(filter::excluded, R.string.browse_filter_excluded, filter::toggleExcluded),
            )
            // A tap calls the toggle and then bumps the counter; the chip's selected state is read
            // again on the recomposition that follows.
            types.forEach { (active, label, toggle) ->
                FilterChip(selected = active(), onClick = { toggle(); state.value++ }, label = { Text(stringResource(label)) })
            }
        }
        // When hidden, the video and audio flags keep whatever values the filter already holds.
        if (!hideMediaType) {
            FilterSection(stringResource(R.string.browse_media_type)) {
                // Each media chip flips its own flag on its own, so both can be on or both off at
                // once.
                FilterChip(selected = filter.showVideo, onClick = { filter.showVideo = !filter.showVideo; state.value++ }, label = { Text(stringResource(R.string.browse_video)) })
                FilterChip(selected = filter.showAudio, onClick = { filter.showAudio = !filter.showAudio; state.value++ }, label = { Text(stringResource(R.string.browse_audio)) })
            }
        }
        if (showTagRules) {
            // The catalogue's tags are copied into a list for the tag rules, and any rule change
            // only bumps the counter.
            LibraryTagRules(
                filter = filter,
                tags = catalogue.tags.toList(),
                onChanged = { state.value++ },
            )
        }

        FilterExpansion(
            label = stringResource(R.string.browse_creators),
            summary = filter.creators.map { libraryCreatorName(it) }.filterSelectionSummary(),
        ) {
            // An empty catalogue shows a short note instead of an empty chip row.
            if (catalogue.creators.isEmpty()) Text(stringResource(R.string.browse_creators_none), style = MaterialTheme.typography.bodySmall)
            else FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                catalogue.creators.forEach { creator ->
                    val key = creator.key()
                    FilterChip(selected = key in filter.creators, onClick = { filter.toggleCreator(key); state.value++ }, label = { Text(libraryCreatorName(key).truncatedLabel()) })
                }
            }
        }

        FilterExpansion(
            label = stringResource(R.string.browse_duration),
            summary = if (filter.maxMinutes > 0) stringResource(R.string.browse_duration_chip, filter.maxMinutes) else stringResource(R.string.filter_any),
        ) {
            // Zero means no duration limit; every other preset reuses one format string with its
            // minute count.
            val presets = listOf(
                0 to R.string.filter_any,
                5 to R.string.duration_under,
                15 to R.string.duration_under,
                30 to R.string.duration_under,
                60 to R.string.duration_under,
                120 to R.string.duration_under,
            )
            FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                presets.forEach { (minutes, label) ->
                    FilterChip(selected = filter.maxMinutes == minutes, onClick = { filter.maxMinutes = minutes; state.value++; expandedState.value = false }, label = { Text(if (minutes == 0) stringResource(label) else stringResource(label, minutes)) })
                }
            }
        }
    }
}
