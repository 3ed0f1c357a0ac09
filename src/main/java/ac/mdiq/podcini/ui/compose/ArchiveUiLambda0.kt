/*
 * Two-argument composable body selected by classId, called with a Composer and changed flags. Id 0
 * shows the held string as a headline, marked as a heading in semantics and cut with an ellipsis
 * after two lines. Any other id reads a TextContextMenuItem's label inside a replace group and
 * returns it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

class ArchiveUiLambda0(
    private val target: Any,
    private val classId: Byte
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                // When the composer declines to run, the group is skipped and Unit is returned
                // without drawing anything.
                if (!(p1 as Composer).shouldExecute((p2 as Int).and(0x3) != 0x2, p2 and 0x1)) {
                    p1.skipToGroupEnd()
                    return Unit
                }
                val txt = target as String
                // composable content run with the composer handed in
                val content: @Composable () -> Unit = {
                    Text(text = txt, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.semantics { heading() },
                        overflow = TextOverflow.Ellipsis, maxLines = 2)
                }
                (content as (Composer, Int) -> Unit)(p1, 0)
                return Unit
            }
            else -> {
                val label: String
                (p1 as Composer).startReplaceGroup(666084174)
                label = (target as TextContextMenuItem).label
                p1.endReplaceGroup()
                return label
            }
        }
    }
}
