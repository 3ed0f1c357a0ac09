/*
 * Renders the active episode filters as a horizontal row of removable chips, followed by a sort
 * icon and a reset icon. Each entry in the filter's property set becomes a chip, and its label is
 * built from the filter group and property that match it. Tapping a chip passes the entry's raw id
 * back through onToggle, while the two trailing icons call onSort and onReset. The composable
 * holds no state of its own, so the row changes only when the caller supplies a new filter.
 * ArchiveFilterChips is the feed list's row of the same chips, ended by a clear button.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
fun FilterChipRow(filter: EpisodeFilter, onToggle: (String) -> Unit, onSort: () -> Unit, selectedSort: EpisodeSortOrder?, onReset: () -> Unit) {
    Row(modifier = Modifier.padding(top = 10.dp).fillMaxWidth()) {
        // Giving the LazyRow weight 1f keeps the two fixed 20dp icons at the right end, so a long
        // list of chips scrolls instead of pushing the icons off screen.
        LazyRow(modifier = Modifier.weight(1f).padding(start = 10.dp).fillMaxHeight()) {
            // Chips are built by index over the property set, so their order follows the set's
            // iteration order, and elementAt walks the set for each index.
            items(filter.propertySet.size) { index ->
                val item = filter.propertySet.elementAt(index)
                val labelTxt = episodeFilterLabel(filter, item)
                // Every chip is marked selected because it lists an active filter. The click hands
                // back the raw id rather than the label, so the caller toggles that exact entry.
                InputChip(
                    selected = true,
                    onClick = { onToggle(item) },
                    label = {
                        Text(labelTxt, style = MaterialTheme.typography.labelSmall,
                            color = textColor, overflow = TextOverflow.Ellipsis, maxLines = 1)
                    },
                    trailingIcon = {
                        Icon(Icons.Filled.Clear, tint = textColor,
                            contentDescription = stringResource(R.string.remove_filter_cd, labelTxt))
                    }
                )
            }
        }
        Icon(modifier = Modifier.padding(start = 5.dp, end = 5.dp).size(20.dp).align(Alignment.CenterVertically).clickable(onClick = { onSort() }), painter = painterResource(R.drawable.baseline_swap_vert_24), tint = textColor, contentDescription = "sort")
        // Reset clears the filters through onReset as a whole, whereas a chip removes only its
        // single entry through onToggle.
        Icon(modifier = Modifier.padding(start = 5.dp, end = 5.dp).size(20.dp).align(Alignment.CenterVertically).clickable(onClick = { onReset() }), imageVector = Icons.Filled.Clear, tint = textColor, contentDescription = "reset")
    }
}

/** A chip's label for the filter's property id item: its group and name, or the tag, text or duration it stands for. */
@Composable
internal fun episodeFilterLabel(filter: EpisodeFilter, item: String): String {
    // The group is the first one with a property whose filterId equals the item; ids
    // such as "tags x" or "text x" usually match no group and are labelled by the
    // prefix checks below.
    val selectedGroup = EpisodeFilter.EpisodesFilterGroup.entries.find { g -> g.properties.any { it.filterId == item } }
    val selectedProp = selectedGroup?.properties?.find { it.filterId == item }
    // Case order matters: the prefix checks run first, and the generic group label
    // applies only after the title-text and duration cases have been tried.
    return when {
        item.startsWith("tags ") -> stringResource(R.string.filter_tag_summary, item.removePrefix("tags "))
        item.startsWith("text ") -> stringResource(R.string.filter_text_summary, filter.extractText())
        selectedProp != null && selectedGroup == EpisodeFilter.EpisodesFilterGroup.TITLE_TEXT -> stringResource(R.string.filter_title_summary, stringResource(selectedProp.displayName), filter.titleText)
        selectedProp != null && selectedGroup == EpisodeFilter.EpisodesFilterGroup.DURATION -> {
            // Only "lower" and "middle" get their own wording; any other duration id
            // reads as "above".
            val direction = stringResource(
                when (item) {"lower" -> R.string.filter_below
                    "middle" -> R.string.filter_between
                    else -> R.string.filter_above
                })
            // Bounds use integer division by 1000, so a floor of 90500 shows as 90; a
            // ceiling of Int.MAX_VALUE shows the unlimited string instead.
            val minDur = (filter.durationFloor / 1000).toString()
            val maxDur = if (filter.durationCeiling == Int.MAX_VALUE) stringResource(R.string.filter_unlimited) else (filter.durationCeiling / 1000).toString()
            stringResource(R.string.filter_range_summary, direction, minDur, maxDur)
        }
        // Other grouped properties read as "Group: Property". An id that matches no
        // group falls to the last case, which drops everything up to the first space,
        // so "a b c" shows "b c" and an id with no space shows in full.
        selectedProp != null && selectedGroup != null -> stringResource(selectedGroup.nameRes) + ": " + stringResource(selectedProp.displayName)
        else -> item.substringAfter(' ', item)
    }
}

/** The feed list's chips of the active filter properties (a tap removes one), then a button clearing them all. */
@Composable
fun ArchiveFilterChips(filter: EpisodeFilter, onToggle: (String) -> Unit, onClear: () -> Unit) {
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        items(filter.propertySet.toList()) { item ->
            val label = episodeFilterLabel(filter, item)
            InputChip(true, { onToggle(item) }, label = { Text(label, maxLines = 1) },
                trailingIcon = { Icon(Icons.Filled.Clear, contentDescription = stringResource(R.string.remove_filter_cd, label)) })
        }
        item { TextButton(onClick = onClear) { Text(stringResource(R.string.clear_filters)) } }
    }
}
