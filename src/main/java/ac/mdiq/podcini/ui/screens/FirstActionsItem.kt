/*
 * Lazy-list item content that shows FirstLibraryActions with the given action callback, ignoring
 * the item scope.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class FirstActionsItem(private val onAction: () -> Unit) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        FirstLibraryActions(onAction)
    }
}
