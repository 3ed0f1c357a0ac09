/*
 * Emits one Tab for each entry in indices.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

class ChoiceTabs(private val indices: List<Int>, private val onSelect: () -> Unit, private val selectedIndex: MutableIntState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        indices.forEachIndexed { i, index ->
            val selected = selectedIndex.intValue == i
            // The click action is remembered per tab and is rebuilt only when one of its four
            // inputs changes.
            val onTabClick = remember(index, onSelect, selectedIndex, i) { TabClickAction(index, onSelect, i, selectedIndex) }
            Tab(
                selected = selected,
                onClick = onTabClick,
                text = TabContent(index),
            )
        }
    }
}
