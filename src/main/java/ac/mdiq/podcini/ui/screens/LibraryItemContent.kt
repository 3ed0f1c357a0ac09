/*
 * Renders one library entry as a Material3 ListItem with a one-line title, a count on the left, an
 * arrow on the right and a supporting line read from v1libraryItems at position. The constructor
 * flag isSelected chooses the supporting text and its line limit. The count's weight instead
 * follows the shared selected state, which is compared with the title on every recomposition. Each
 * slot is its own composable lambda, so a slot re-runs only when its own inputs change.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * position must be a valid index into v1libraryItems. itemCounts is looked up by title, not by
 * position.
 */
internal class LibraryItemContent (
    private val title: String,
    private val isSelected: Boolean,
    private val position: Int,
    private val itemCounts: Map<String, Int>,
    private val selected: MutableState<String>
) : (Modifier, Composer, Int) -> Unit {
    override fun invoke(modifier: Modifier, `$composer`: Composer, `$changed`: Int) {
        var `$dirty` = `$changed`
        // If the caller gave no bits for the modifier, this records 4 when the composer sees the
        // modifier as changed, else 2.
        if (`$dirty` and 6 == 0) `$dirty` = `$dirty` or if (`$composer`.changed(modifier)) 4 else 2

        if (`$composer`.shouldExecute(`$dirty` and 19 != 18, `$dirty` and 1)) {
            // The colors are rebuilt on each run, so the container always takes the current
            // theme's surface color.
            val listItemColors = ListItemDefaults.colors(
                containerColor = MaterialTheme.colorScheme.surface
            )

            // The caller's modifier is applied first, and the item is then set to full width and
            // at least 64dp of height.
            ListItem(
                modifier = modifier then Modifier.fillMaxWidth().heightIn(min = 64.dp),
                headlineContent = rememberComposableLambda(624488768, true) itemHeadline@{ `$composer`, `$changed` ->
                    if (`$changed` and 3 != 2 || !`$composer`.skipping) {
                        Box(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                    } else `$composer`.skipToGroupEnd()
                },
                supportingContent = rememberComposableLambda(1961100701, true) itemSupporting@{ `$composer`, `$changed` ->
                    if (`$changed` and 3 != 2 || !`$composer`.skipping) {
                        // When isSelected is true, the line counts the entry's feed items, so 12
                        // items give "12 episodes", shown over up to three lines. Otherwise it
                        // shows the first feed item's title, or an empty line if that title is
                        // null, over up to two lines.
                        val contentLabel = if (isSelected) {
                            v1libraryItems[position].feedItems.size.toString() + " episodes"
                        } else {
                            // The unselected case needs the entry to hold at least one feed item.
                            val episode = v1libraryItems[position].feedItems.first()
                            episode.title?: ""
                        }
                        Box(
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            Text(
                                text = contentLabel,
                                maxLines = if (isSelected) 3 else 2,
                                overflow = TextOverflow.Ellipsis,
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                    } else `$composer`.skipToGroupEnd()
                },
                leadingContent = rememberComposableLambda(-1888329284, true) itemLeading@{ `$composer`, `$changed` ->
                    if (`$changed` and 3 != 2 || !`$composer`.skipping) {
                        // A title missing from itemCounts shows 0, and the number turns bold only
                        // while selected.value equals this title.
                        val count = itemCounts[title] ?: 0
                        Text(
                            text = count.toString(),
                            style = MaterialTheme.typography.labelSmall,
                            fontWeight = if (selected.value == title) FontWeight.Bold else FontWeight.Medium
                        )
                    } else `$composer`.skipToGroupEnd()
                },
                trailingContent = { `$composer`, `$changed` ->
                    if (`$changed` and 3 != 2 || !`$composer`.skipping) {
                        // The arrow has no content description, so accessibility services pass
                        // over it, and it mirrors in right-to-left layouts.
                        Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                    } else `$composer`.skipToGroupEnd()
                },
                colors = listItemColors,
                composer = `$composer`,
                changed = 224262,
                extra = 0x184
            )
        }
        else `$composer`.skipToGroupEnd()
    }
}
