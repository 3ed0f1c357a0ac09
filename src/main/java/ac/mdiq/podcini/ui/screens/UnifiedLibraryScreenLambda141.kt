/*
 * Fills a lazy list for one library destination in a fixed order: a header item, then one item per
 * entry of `rows`, with key and content type computed over that same list, and finally a
 * placeholder item only when `rows` is empty. The per-row content gets the destination, `rowData`,
 * `onAction` and `rowFor`. The placeholder gets the destination, `onEmptyAction` and both
 * version-token states. Because the header is added first, it always sits at index 0.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class UnifiedLibraryScreenLambda141(
    private val rows: List<*>,
    private val header: ComposableLambda,
    private val target: LibraryDestination,
    private val rowData: Map<*, *>,
    private val onAction: (Any?) -> Unit,
    private val rowFor: (Any?, Any?) -> Any?,
    private val onEmptyAction: (Any?) -> Unit,
    private val versionToken: MutableIntState,
    private val versionTokenState: MutableState<*>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val headerContent = UnifiedLibraryScreenLambda189(header)
        scope.item(content = composableLambdaInstance(-2099854647, true, headerContent) as @Composable LazyItemScope.() -> Unit)
        val keyFor = UnifiedLibraryScreenLambda190()
        val list = rows
        val size = list.size
        val key = LibraryBrowser6Items2(keyFor, list)
        val contentType = LibraryBrowser6Items3(list)
        val destination = target
        val itemContent = LibraryBrowser6Items4(list, destination, rowData, onAction, rowFor)
        // The count is `rows.size`, so the key, content-type and item-content functions are called
        // with indices from 0 up to size minus 1.
        scope.items(size, key, contentType, composableLambdaInstance(802480018, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
        // With zero rows the list holds just the header and this placeholder; with one or more
        // rows no placeholder is added.
        if (list.isEmpty()) {
            val emptyContent = UnifiedLibraryScreenLambda191(destination, onEmptyAction, versionToken, versionTokenState)
            scope.item(content = composableLambdaInstance(-1599416242, true, emptyContent) as @Composable LazyItemScope.() -> Unit)
        }
    }
}
