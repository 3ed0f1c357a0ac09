/*
 * Fills a lazy list with a header row, one row per library creator and, when there are no
 * creators, a single placeholder row; the caller runs it as the list's content block.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

internal class UnifiedLibraryScreenLambda124(private val results: LibraryResults, private val impl: @Composable () -> Unit, private val destination: LibraryDestination, private val function: (LibraryDestination) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val lambda1 = UnifiedLibraryScreenLambda173(impl= impl)
        scope.item(content = lambda1)
        val creators: List<LibraryCreator> = results.creators
        val lambda2 = UnifiedLibraryScreenLambda174()
        val size = creators.size
        val o1 = LibraryBrowserItems5(
            function = lambda2,
            itemsList = creators,
        )
        val o2 = LibraryBrowserItems6(itemsList = creators)
        val o3 = LibraryBrowserItems7(
            destination = destination,
            destination2 = creators,
            function = function,
        )
        // Positional order matches count, key, contentType and itemContent, so o1 supplies keys,
        // o2 content types and o3 row content that reports taps through function.
        scope.items(size, o1, o2, o3)
        if (creators.isEmpty()) {
            scope.item(content = unifiedLibraryScreenLambda1021989071)
        }
    }

}
