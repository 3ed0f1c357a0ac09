/*
 * Wraps a scope-free composable as a lazy-item lambda; the received LazyItemScope is discarded and
 * the content runs as is.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class LazyItemContentAlt(
    private val content: @Composable () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = content()
}
