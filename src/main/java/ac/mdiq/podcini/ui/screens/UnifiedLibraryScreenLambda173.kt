/*
 * Lazy list item content that ignores its LazyItemScope receiver and only runs the captured
 * composable.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class UnifiedLibraryScreenLambda173(
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        content()
    }
}
