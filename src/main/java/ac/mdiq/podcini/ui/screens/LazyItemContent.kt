/*
 * Adapts a plain composable into a lazy-list item lambda, ignoring the item scope and just calling
 * the wrapped content.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class LazyItemContent(
    private val content: @Composable () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = content()
}
