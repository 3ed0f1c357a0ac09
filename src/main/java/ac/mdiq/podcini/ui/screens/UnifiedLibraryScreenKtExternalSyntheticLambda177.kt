/*
 * Returns a lazy-list item whose only content is FirstLibraryActions, given onAction unchanged.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun UnifiedLibraryScreenKtExternalSyntheticLambda177(onAction: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    FirstLibraryActions(onAction)
}
