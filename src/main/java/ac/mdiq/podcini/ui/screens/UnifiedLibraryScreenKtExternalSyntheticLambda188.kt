/*
 * Adapts a plain composable into a lazy-grid item by calling content with no layout around it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal fun UnifiedLibraryScreenKtExternalSyntheticLambda188(content: @Composable () -> Unit): @Composable LazyGridItemScope.() -> Unit = {
    content()
}
