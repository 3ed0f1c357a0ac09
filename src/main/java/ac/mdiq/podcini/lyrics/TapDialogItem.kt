/*
 * Adds one selectable row per lyric line, labelled with the time from timeLabel, or a dash when
 * there is no start. The row whose index equals the shared selection state is drawn in primary
 * color and bold.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal fun LazyListScope.TapDialogItem(items: List<LyricLine>, selectedIndex: MutableIntState) {
    itemsIndexed(items) { i, line ->
        val start = line.start
        val timeLabel = if (start != null) timeLabel(start) else "—"
        // The ≈ prefix needs a start, because a line without one already shows the dash.
        val prefix = if (line.needsReview && start != null) "≈ " else ""
        // remember(i) keeps one SetIndexOnClick per row index across recompositions. A click
        // writes i into selectedIndex, which recolors both the old and the new selected rows.
        Text(
            text = "$prefix$timeLabel   ${line.text}",
            modifier = Modifier.fillMaxWidth().selectable(i == selectedIndex.intValue, onClick = remember(i) { SetIndexOnClick(i, selectedIndex) }).heightIn(min = 48.dp).wrapContentHeight().padding(horizontal = 8.dp, vertical = 6.dp),
            color = if (i == selectedIndex.intValue) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            fontWeight = if (i == selectedIndex.intValue) FontWeight.Bold else FontWeight.Normal
        )
    }
}
