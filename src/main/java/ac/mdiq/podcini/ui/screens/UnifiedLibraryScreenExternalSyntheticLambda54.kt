/*
 * Composes the body of the library pane, choosing a screen from the destination's section string.
 * Any section not matched falls through to the general browser. Click handlers are remembered per
 * branch, so recompositions reuse the same objects. The selection and items handlers are rebuilt
 * only when those references change. catalogueState is read during composition, so a new catalogue
 * value recomposes the folder and browser panes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.`GapComposer$$ExternalSyntheticLambda2`
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the state shared with the surrounding screen, and invoke only forwards the caller's
 * composer to the content lambda.
 */
class UnifiedLibraryScreenExternalSyntheticLambda54(private val destination: LibraryDestination, private val preferences: LibraryBrowsePreferences, private val selection: MutableState<Set<Long>>, private val items: List<*>, private val browseFlow: MutableStateFlow<*>, private val pending: MutableState<*>, private val launcher: ManagedActivityResultLauncher<*, *>, private val page: MutableState<*>, private val catalogueState: State<LibraryCatalogue?>, private val indexState: MutableIntState) : Function2<Composer, Int, Unit> {
    // Body of the library pane for the current destination section.
    private val content: @Composable () -> Unit = {
        when (destination.section) {
            "folderManage", "folders" -> {
                // The value may be null because the state is typed LibraryCatalogue?, and it is
                // passed on as is.
                val catalogue = catalogueState.value
                val onOpenItems = remember(selection, items) { UnifiedLibraryScreen_20_2_1_1_2_2_3_1(selection, items) }
                LibraryFoldersScreen(destination, catalogue, onOpenItems, browseFlow)
            }
            "manage" -> {
                // The list content lambda is remembered on its four inputs, so LazyColumn gets a
                // new content lambda only when one of them changes.
                val listContent = remember(pending, launcher, selection, items) { UnifiedLibraryScreenExternalSyntheticLambda81(pending, launcher, selection, items) }
                LazyColumn(content = listContent)
            }
            "home" -> {
                val onOpenItems = remember(selection, items) { UnifiedLibraryScreen_20_2_1_1_2_2_1_1(selection, items) }
                // With no keys, this handler is built once while this branch stays in composition,
                // and it keeps the page state it first captured.
                val onOpenTags = remember { UnifiedLibraryScreenExternalSyntheticLambda80(page) }
                LibraryIndex(preferences, onOpenItems, onOpenTags)
            }
            "highlights" -> {
                // This branch passes no state from this class.
                SavedLibraryScreen()
            }
            else -> {
                val catalogue = catalogueState.value
                val onOpenItems = remember(selection, items) { UnifiedLibraryScreen_20_2_1_1_2_2_5_1(selection, items) }
                val onOpenTags = remember(selection, items) { UnifiedLibraryScreen_20_2_1_1_2_2_6_1(selection, items) }
                // Also keyless, so the close callback keeps the indexState it captured on first
                // composition.
                val onClose = remember { `GapComposer$$ExternalSyntheticLambda2`(indexState, 2.toByte()) }
                // The browser receives the catalogue, both open handlers, the close callback and
                // browseFlow.
                LibraryBrowser(destination, catalogue, onOpenItems, onOpenTags, onClose, browseFlow)
            }
        }
    }

    // Runs the composable content with the caller's composer.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
