/*
 * Fills a lazy list for an episode filter. The item count comes from the filter's property set,
 * ArchiveUiLambda9 builds each row with the click callback, and a final item holds the clear
 * button.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** List content: one item per filter property, followed by a text button running [onClear]. */
class ArchiveUiLambda7(
    private val filter: EpisodeFilter,
    private val onPropertyClick: (String) -> Unit,
    private val onClear: () -> Unit,
    private val clearLabel: @Composable RowScope.() -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The size is read once each time the list content is built. An empty propertySet gives no
        // rows, but the clear button is still added.
        val size = filter.propertySet.size
        scope.items(size, itemContent = ArchiveUiLambda9(filter, onPropertyClick))
        // Because it is added after the items, the clear button is always the last entry.
        scope.item(content = textButtonItem(onClear, clearLabel))
    }
}
