/*
 * Lets a plain composable fill a lazy list item slot, ignoring the item scope it receives.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class SectionItemContent(
    private val content: @Composable () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        content()
    }
}
