/*
 * Wraps a composable as lazy list item content; the item scope is unused and content is simply
 * called.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ListItemContentAdapter(private val content: @Composable () -> Unit) {
    @Composable
    fun invoke(item: LazyItemScope) {
        content()
    }
}
