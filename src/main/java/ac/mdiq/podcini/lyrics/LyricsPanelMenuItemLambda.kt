/*
 * Composable slot that renders LyricMenuItem with the given label resource and click callback.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable

internal class LyricsPanelMenuItemLambda(
    private val labelRes: Int,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LyricMenuItem(labelRes, onClick)
    }
}
