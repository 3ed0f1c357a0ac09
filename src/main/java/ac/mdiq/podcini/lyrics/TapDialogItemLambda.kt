/*
 * Draws one row of a tappable list of lyric lines, each showing a start-time label and the line's
 * text. Tapping a row stores its index in indexState. The row whose index equals that state is
 * drawn in the primary color, so a tap moves the highlight at once.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class TapDialogItemLambda(private val items: List<LyricLine>, private val indexState: MutableIntState) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * index must lie within items, since items[index] throws otherwise.
     */
    private val item: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val line = items[index]
        val prefix = if (line.needsReview && line.start != null) "≈ " else ""
        val time = line.start?.let { timeLabel(it.toInt()) } ?: "—"
        Text(
            text = "$prefix$time   ${line.text}",
            modifier = Modifier.fillMaxWidth().clickable { indexState.intValue = index }.padding(6.dp),
            color = if (index == indexState.intValue) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        // Run the composable item body with the caller's composer
        (item as (LazyItemScope, Int, Composer, Int) -> Unit)(p1, p2, p3, p4)
    }
}
