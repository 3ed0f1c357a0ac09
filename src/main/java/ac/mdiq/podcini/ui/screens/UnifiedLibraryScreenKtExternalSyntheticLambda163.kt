/*
 * Lays out the library index list in a fixed order: an optional back row, the search field, and
 * the drawer pins under a heading when any exist. These are followed by the tag folders entry,
 * then either category cards or one row per non-tag section, and a closing item. Which items
 * appear depends on the back-visibility state, the drawer pins and the homeCards flag. onNavigate
 * is passed to every entry that leads elsewhere.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.ui.compose.librarySections
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance

class UnifiedLibraryScreenKtExternalSyntheticLambda163(
    val preferences: LibraryBrowsePreferences,
    backVisibleState: MutableState<Boolean>,
    val onBack: () -> Unit,
    val query: String,
    val onNavigate: (LibraryDestination) -> Unit
) : (Any?) -> Any? {
    /**
     * This field is typed as read-only State, so the list builder can observe back visibility but
     * cannot change it through this field.
     */
    val backVisible: State<Boolean> = backVisibleState

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        val scope = o as LazyListScope
        // The back row appears or not according to the state's value at the moment the list
        // content is built.
        if (backVisible.value) {
            scope.item(content = composableLambdaInstance(526901568, true, UnifiedLibraryScreenKtExternalSyntheticLambda199(onBack)) as (@Composable LazyItemScope.() -> Unit))
        }
        // Fixed keys such as "search" keep an item's identity stable when optional items before it
        // appear or vanish, for example when the back row is toggled.
        scope.item(key = "search", content = composableLambdaInstance(-1505845509, true, UnifiedLibraryScreenKtExternalSyntheticLambda200(query)) as (@Composable LazyItemScope.() -> Unit))
        if (!drawerPins(preferences).isEmpty()) {
            scope.item(content = `ComposableSingletons$UnifiedLibraryScreenKt`.`_lambda$_2114793239`)
            // drawerPins is read a second time here, and the count, keys and row content all use
            // this second list.
            val pins = drawerPins(preferences)
            scope.items(
                pins.size,
                LibraryIndexLambda2_0_0ItemsDefault2(UnifiedLibraryScreenKtExternalSyntheticLambda201(), pins),
                LibraryIndexLambda2_0_0ItemsDefault3(pins),
                composableLambdaInstance(802480018, true, LibraryIndexLambda2_0_0ItemsDefault4(pins, onNavigate)) as (@Composable LazyItemScope.(Int) -> Unit)
            )
        }
        scope.item(key = "tag-folders", content = composableLambdaInstance(-1374614556, true, UnifiedLibraryScreenKtExternalSyntheticLambda202(onNavigate)) as (@Composable LazyItemScope.() -> Unit))
        if (preferences.homeCards) {
            scope.item(key = "category-cards", content = composableLambdaInstance(523065800, true, UnifiedLibraryScreenKtExternalSyntheticLambda203(onNavigate)) as (@Composable LazyItemScope.() -> Unit))
        } else {
            // Tags already have their own folder item above
            val sections = ArrayList<String>()
            // The order of librarySections is kept. For example, sections tags, podcasts and
            // albums would give rows for podcasts and then albums.
            for (section in librarySections) {
                if (section != "tags") {
                    sections.add(section)
                }
            }
            scope.items(
                sections.size,
                LibraryIndexLambda2_0_0ItemsDefault6(UnifiedLibraryScreenKtExternalSyntheticLambda204(), sections),
                LibraryIndexLambda2_0_0ItemsDefault7(sections),
                composableLambdaInstance(802480018, true, LibraryIndexLambda2_0_0ItemsDefault8(sections, onNavigate)) as (@Composable LazyItemScope.(Int) -> Unit)
            )
        }
        scope.item(content = composableLambdaInstance(1263244483, true, UnifiedLibraryScreenKtExternalSyntheticLambda205(onNavigate)) as (@Composable LazyItemScope.() -> Unit))
        return Unit
    }
}
