/*
 * A captured composable block is wrapped so that it can serve as lazy list item content, with
 * nothing added around it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** List item content that shows [blocks]. */
private class UnifiedLibraryScreenLambda158(private val blocks: @Composable () -> Unit) {
    @Composable
    fun LazyItemScope.invoke() {
        blocks()
    }
}
