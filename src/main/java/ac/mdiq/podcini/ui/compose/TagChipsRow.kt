/*
 * Draws one ColoredTagChip per tag in list order, giving each chip the shared tag rule map.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.Unit

class TagChipsRow(private val list: ArrayList<String>, private val map: Map<String, InfoGroup.TagRule>)
: @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(FlowRowScope: FlowRowScope) {
        for (tag in list) {
            // Inside a loop, remember is matched by position, so keying on tag builds a new
            // TagChipClick when a different tag moves into that position.
            ColoredTagChip(tag, map, remember(tag) { TagChipClick(tag) })
        }
    }
}
