/*
 * Decides what a back press does on the library screen. An open episode info panel takes priority,
 * so the first back press only clears it and the next one reaches library navigation.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.episodeForInfo
import androidx.compose.runtime.MutableState

/**
 * Back handling: closes the episode info first, otherwise navigates back within the library.
 */
private class LibraryBackAction(
    private val selected: MutableState<LibraryDestination?>,
    private val items: MutableList<LibraryDestination>
) : () -> Unit {
    override fun invoke() {
        when {
            episodeForInfo != null -> episodeForInfo = null
            else -> unifiedLibraryScreenBack(selected, items)
        }
    }
}
