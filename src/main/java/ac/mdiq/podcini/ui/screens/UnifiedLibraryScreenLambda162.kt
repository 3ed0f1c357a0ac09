/*
 * Fills the library index's lazy column in a fixed order: an optional search-hub entry, the search
 * field, pinned destinations, the tag-folders entry, then either category cards or one row per
 * section, and a closing entry. Items appear on screen in the same order as the item and items
 * calls below, so moving a call moves that block. Every navigation item gets the same openFilter
 * callback, and the search field gets the captured query text.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.searcher.CombinedSearcherLambda0
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.ui.compose.librarySections
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl

internal class UnifiedLibraryScreenLambda162(
    private val `$prefs`: LibraryBrowsePreferences,
    private val `$searchActive$delegate`: MutableState<Boolean>,
    private val `$openSearchHub`: () -> Unit,
    private val `$query$delegate`: String,
    private val `$openFilter`: (LibraryDestination) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(p0: LazyListScope) {
        val `$this$LazyColumn` = p0
        // The search-hub entry is added only while the search-active flag is true. It has no key,
        // so it is placed by position.
        if (`$searchActive$delegate`.value) {
            `$this$LazyColumn`.item(content = ComposableLambdaImpl(526901568, true, UnifiedLibraryScreenLambda190(`$openSearchHub`)))
        }
        `$this$LazyColumn`.item(key = "search", content = ComposableLambdaImpl(-1505845509, true, UnifiedLibraryScreenLambda191(`$query$delegate`)))
        // The pins header and the pin rows are added together and only when at least one pin
        // exists, so an empty pin list shows no header on its own.
        if (drawerPins(`$prefs`).isNotEmpty()) {
            `$this$LazyColumn`.item(content = ComposableSingletonsUnifiedLibraryScreenKt.`_lambda$_2114793239`)
            val pins = drawerPins(`$prefs`)
            // The arguments follow items(count, key, contentType, itemContent): one row per pin,
            // and the content lambda sends each pin's tap to openFilter.
            `$this$LazyColumn`.items(
                pins.size,
                `UnifiedLibraryScreenKt$LibraryIndex$lambda$2$0$0$$inlined$items$default$2`(CombinedSearcherLambda0(1), pins),
                `UnifiedLibraryScreenKt$LibraryIndex$lambda$2$0$0$$inlined$items$default$3`(pins),
                ComposableLambdaImpl(802480018, true, `UnifiedLibraryScreenKt$LibraryIndex$lambda$2$0$0$$inlined$items$default$4`(pins, `$openFilter`)))
        }
        `$this$LazyColumn`.item(key = "tag-folders", content = ComposableLambdaImpl(-1374614556, true, UnifiedLibraryScreenLambda193(`$openFilter`)))
        if (`$prefs`.homeCards) {
            `$this$LazyColumn`.item(key = "category-cards", content = ComposableLambdaImpl(523065800, true, UnifiedLibraryScreenLambda194(`$openFilter`)))
        } else {
            // With cards off, the "tags" entry is dropped before rows are made. For example,
            // sections [a, tags, b] give rows for a and b only.
            val sections = librarySections.filter { it != "tags" }
            `$this$LazyColumn`.items(
                sections.size,
                `UnifiedLibraryScreenKt$LibraryIndex$lambda$2$0$0$$inlined$items$default$6`(UnifiedLibraryScreenLambda195(), sections),
                `UnifiedLibraryScreenKt$LibraryIndex$lambda$2$0$0$$inlined$items$default$7`(sections),
                ComposableLambdaImpl(802480018, true, `UnifiedLibraryScreenKt$LibraryIndex$lambda$2$0$0$$inlined$items$default$8`(sections, `$openFilter`)))
        }
        // This item is always last: a divider and highlights row that receives openFilter as its
        // click target.
        `$this$LazyColumn`.item(content = ComposableLambdaImpl(1263244483, true, UnifiedLibraryScreenLambda196(`$openFilter`)))
    }
}
