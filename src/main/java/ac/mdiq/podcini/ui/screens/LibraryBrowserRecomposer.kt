/*
 * Wraps a LibraryBrowser call as a composable lambda that takes a composer and change flags. It
 * captures the destination, catalogue, result flow and callbacks, so the same browser can be
 * composed again with identical inputs.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import kotlinx.coroutines.flow.MutableStateFlow

class LibraryBrowserRecomposer(
    private val destination: LibraryDestination,
    private val catalogue: LibraryCatalogue,
    private val onSelect: (LibraryDestination) -> Unit,
    private val onChange: (LibraryDestination) -> Unit,
    private val onBack: () -> Unit,
    private val stateFlow: MutableStateFlow<LibraryResults?>,
    private val onRetry: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The captured values are passed on unchanged, and only the flags are rebuilt, by applying
        // updateChangedFlags to a fixed value rather than to changed.
        LibraryBrowser(
            destination = destination,
            catalogue = catalogue,
            onSelect = onSelect,
            onChange = onChange,
            onBack = onBack,
            stateFlow = stateFlow,
            onRetry = onRetry,
            composer, updateChangedFlags(24577)
        )
    }
}
