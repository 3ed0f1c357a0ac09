/*
 * Adapter that runs a stored composable inside a lazy list item scope without using the scope
 * itself.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class LazyItemContentHost(private val content : @Composable () -> Unit) {
    @Composable
    fun LazyItemScope.Content() {
        content()

    }
}
