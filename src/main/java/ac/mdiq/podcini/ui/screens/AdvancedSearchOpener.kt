/*
 * Builds a click handler that carries the everywhere-search query over to the advanced search
 * screen.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Copies [vm]'s current query into the advanced search terms, then navigates
 * to the advanced search screen.
 */
@Composable
private fun AdvancedSearchOpener(vm: EverywhereSearchVM): () -> Unit {
    // Remembered per vm, so callers get one stable lambda per view model.
    return remember(vm) {
        {
            setLegacySearchTerms(vm.query)
            navTo(AdvancedSearch)
        }
    }
}
