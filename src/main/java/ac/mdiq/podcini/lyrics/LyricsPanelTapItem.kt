/*
 * Draws one lyric line as a full-width clickable row. All rows share the selection through one
 * MutableIntState, so when any row is tapped, every row that reads that state recolors.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// One tappable line of the list: its start time (or a dash when untimed),
//  marked with "≈ " when a timed line still needs review. Tapping selects
//  the line; the selected line is drawn in the primary color.
@Composable
fun LyricsPanelTapItem(index: Int, line: LyricLine, selectedIndex: MutableIntState) {
    val start = line.start
    // The review mark needs a start time, so an untimed line is never marked, even when it needs
    // review.
    val prefix = if (line.needsReview && start != null) "\u2248 " else ""
    val time = if (start != null) timeLabel(start) else "\u2014"
    // clickable is applied before padding, so the padded area also responds to taps.
    Text(
        "$prefix$time   ${line.text}",
        modifier = Modifier.fillMaxWidth().clickable { selectedIndex.intValue = index }.padding(6.dp),
        color = if (index == selectedIndex.intValue) MaterialTheme.colorScheme.primary
        else MaterialTheme.colorScheme.onSurface,
    )
}
