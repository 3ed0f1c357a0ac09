/*
 * Captures a column count, modifier and content so that invoking this composable function object
 * lays them out through NonlazyGrid.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class NonlazyGridContent(
    private val columns: Int,
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NonlazyGrid(columns, modifier, content)
    }
}
