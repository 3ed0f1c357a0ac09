/*
 * Draws one selectable row in a lazy list of lyric lines. Each row reads the shared index state to
 * style itself and writes its own position there when tapped, so only one row looks selected at a
 * time.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// One row of the tap dialog's line list; tapping a row makes it the selected line
class LyricsPanelTapDialogItem(val index: MutableIntState, val items: List<LyricLine>) {

    @Composable
    operator fun invoke(scope: LazyItemScope, itemIndex: Int) {
        // itemIndex must lie within items, or this lookup throws.
        val line = items[itemIndex]
        val start = line.start
        // The approximate sign appears only for a line that needs review and has a start. A line
        // with no start shows a dash in place of the time, so a review line without a start gets
        // just the dash, spacing and text.
        val text = (if (line.needsReview && start != null) "\u2248 " else "") +
            (if (start != null) timeLabel(start.toInt()) else "\u2014") + "   " + line.text
        val modifier = Modifier.fillMaxWidth()
            .selectable(selected = itemIndex == index.intValue, onClick = { index.intValue = itemIndex })
            .heightIn(min = 48.dp)
            .wrapContentHeight()
            .padding(horizontal = 8.dp, vertical = 6.dp)
        val weight = if (itemIndex == index.intValue) FontWeight.Bold else FontWeight.Normal
        val color = if (itemIndex == index.intValue) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
        Text(text, modifier = modifier, color = color, fontWeight = weight)
    }
}
