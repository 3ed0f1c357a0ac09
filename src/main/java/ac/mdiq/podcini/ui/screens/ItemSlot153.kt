/*
 * Adapts a plain composable into a lazy-list item body; the LazyItemScope receiver is never read.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class ItemSlot153(
    private val content: @Composable () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        receiver: LazyItemScope,
    ) {
        content()
    }
}
