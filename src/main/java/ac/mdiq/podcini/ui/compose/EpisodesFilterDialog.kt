/*
 * The episode list's filter editor in a dialog: a search text, then one section a filter group,
 * each property a chip (one chosen a group; a second tap clears it), with the title text under the
 * title group and the bounds in seconds under the duration group. It edits an EpisodeFilterDraft;
 * apply hands the draft's filter to onChanged.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.storage.specs.EpisodeFilter.EpisodesFilterGroup
import ac.mdiq.podcini.storage.specs.EpisodeFilterDraft
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import studio.beldavan.podcini.R

/**
 * Edits stay in local state until apply hands the filter to `onChanged`. Dismissing, or the clear
 * action, drops them.
 */
@Composable
fun EpisodesFilterDialog(filter: EpisodeFilter, onDismiss: () -> Unit, onChanged: (EpisodeFilter) -> Unit) {
    // The draft and both duration fields are keyed on `filter`, so passing a new filter throws
    // away every edit in progress.
    var draft by remember(filter) { mutableStateOf(EpisodeFilterDraft(filter)) }
    // The filter holds durations in ms, and the field shows whole seconds. Integer division drops
    // the remainder, so a floor of 90500 ms shows as 90.
    var floorText by remember(filter) { mutableStateOf((filter.durationFloor / 1000).toString()) }
    // A ceiling of `Int.MAX_VALUE` means no upper bound and shows as an empty field.
    var ceilingText by remember(filter) { mutableStateOf(if (filter.durationCeiling == Int.MAX_VALUE) "" else (filter.durationCeiling / 1000).toString()) }
    // Each group with at least one chosen property counts once, and a non-blank query adds one.
    // For example, two groups with choices plus a query give 3. The title text and the duration
    // bounds add nothing on their own.
    val activeCount = EpisodesFilterGroup.entries.count { g -> g.properties.any { it.filterId in draft.properties } } + (if (draft.query.isBlank()) 0 else 1)
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxWidth().padding(16.dp)) {
            // Reset keeps the draft's and/or mode and clears everything else. It also sets the
            // fields to match: floor "0" and an empty ceiling.
            FilterEditor(title = stringResource(R.string.archive_filter), activeCount = activeCount, previewKey = null, preview = null, previewEnabled = true,
                reset = { draft = EpisodeFilterDraft(andOr = draft.andOr); floorText = "0"; ceilingText = "" },
                clear = onDismiss, apply = { onChanged(draft.toFilter()); onDismiss() }) {
                OutlinedTextField(draft.query, { draft = draft.copy(query = it) }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.search_label)) }, singleLine = true)
                for (group in EpisodesFilterGroup.entries) FilterSection(stringResource(group.nameRes)) {
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (property in group.properties) {
                            val chosen = property.filterId in draft.properties
                            // Tapping a chosen chip hands the group an empty set, which clears it.
                            // Tapping any other chip hands a set holding only that property, which
                            // replaces the group's earlier choice.
                            FilterChip(chosen, { draft = draft.select(group, if (chosen) emptySet() else setOf(property.filterId)) }, label = { Text(stringResource(property.displayName)) })
                        }
                    }
                    // Only the title and duration groups get an extra field under their chips.
                    when (group) {
                        EpisodesFilterGroup.TITLE_TEXT -> OutlinedTextField(draft.titleText, { draft = draft.copy(titleText = it) }, Modifier.fillMaxWidth(), singleLine = true)
                        // Seconds in the fields, ms in the draft; a blank ceiling is none.
                        EpisodesFilterGroup.DURATION -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // The field always keeps the text as typed. The draft changes only
                            // when the text is blank (floor 0) or parses as an Int: "45" sets
                            // 45000 ms, while "4a" leaves the draft unchanged.
                            OutlinedTextField(floorText, { text -> floorText = text; if (text.isBlank()) draft = draft.copy(durationFloor = 0) else text.toIntOrNull()?.let { draft = draft.copy(durationFloor = it * 1000) } },
                                Modifier.weight(1f), label = { Text(stringResource(R.string.ux_minimal_duration_label)) }, singleLine = true)
                            OutlinedTextField(ceilingText, { text -> ceilingText = text
                                    // A blank ceiling goes into the draft as `Int.MAX_VALUE`. A
                                    // number n goes in as n*1000 ms, so 600 gives 600000.
                                    if (text.isBlank()) draft = draft.copy(durationCeiling = Int.MAX_VALUE) else text.toIntOrNull()?.let { draft = draft.copy(durationCeiling = it * 1000) } },
                                Modifier.weight(1f), label = { Text(stringResource(R.string.ux_maximal_duration_label)) }, singleLine = true)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
