/*
 * Fills a lazy list for a library browser: a header item first, then one row for each entry
 * string, then a placeholder row when entries is empty. Because the header is always added, the
 * list always holds at least one item, and entry rows start at index 1. Each entry row receives
 * destination, counts and onNavigate, and item keys and content types are worked out from entries.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.PodciniHttpClientExternalSyntheticLambda0
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

class UnifiedLibraryScreenKtExternalSyntheticLambda137(private val entries: List<String>,
                                                       private val header: ComposableLambdaImpl,
                                                       private val destination: LibraryDestination,
                                                       private val counts: Map<String, Int>,
                                                       private val onNavigate: (LibraryDestination) -> Unit) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope): Unit {
        scope.item(content = ComposableLambdaImpl(-662782841, true,
            UnifiedLibraryScreenKtExternalSyntheticLambda157(header)))
        // This key selector is passed along with entries to give each row a key; Compose requires
        // these keys to be unique within the list.
        val itemKey = PodciniHttpClientExternalSyntheticLambda0(1.toByte())
        scope.items(entries.size,
            UnifiedLibraryScreenKtLibraryBrowserlambda391150inlineditemsdefault2(itemKey, entries),
            UnifiedLibraryScreenKtLibraryBrowserlambda391150inlineditemsdefault3(entries),
            ComposableLambdaImpl(802480018, true,
                UnifiedLibraryScreenKtLibraryBrowserlambda391150inlineditemsdefault4(entries, destination, counts,
                    onNavigate)))
        // Placeholder row when there is nothing to list
        if (entries.isEmpty()) {
            scope.item(content = ComposableLambdaImpl(811533964, true,
                UnifiedLibraryScreenKtExternalSyntheticLambda159(destination)))
        }
    }
}
