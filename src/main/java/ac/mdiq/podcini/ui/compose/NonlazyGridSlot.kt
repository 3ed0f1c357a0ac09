/*
 * Holds grid columns, modifier and content so that calling the object emits a NonlazyGrid with
 * them.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class NonlazyGridSlot(
    private val columns: Int,
    private val modifier: Modifier,
    private val content: @Composable () -> Unit
) {
    /**
     * This invoke is composable, so it may only be called from inside composition.
     */
    @Composable
    operator fun invoke() = NonlazyGrid(columns, modifier, content)
}
