/*
 * Renders one row of the tap-timing list. The row shows an optional ≈ review marker, the formatted
 * start or a dash, and the line text. Clicking a row makes it the selected line in indexState. The
 * selected row is tinted with the primary colour.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The tap-timing list row: a timestamp (or a dash) and the line. */
class TapLineItem(
    private val items: List<LyricLine>,
    private val indexState: MutableIntState
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // ≈ appears only when a needs-review line already has a start. A needs-review line without
        // a start shows just the dash, so stamps read like "≈ <time>   text" or "—   text".
        val stamp = (if (item.needsReview && item.start != null) "≈ " else "") +
            (item.start?.let { timeLabel(it.toInt()) } ?: "—") +
            "   " +
            item.text
        Text(
            stamp,
            modifier = Modifier.fillMaxWidth().clickable(onClick = remember(index) { { indexState.intValue = index } }).padding(6.dp),
            color = if (index == indexState.intValue) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        )
    }
}
