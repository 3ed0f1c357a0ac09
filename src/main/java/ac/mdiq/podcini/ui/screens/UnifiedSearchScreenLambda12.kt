/*
 * Renders the search field's trailing control: a close button that resets the view model's query,
 * phase, result lists and info panels to an idle, empty search, or a plain search icon when the
 * query is empty.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * Every result field is cleared with the query, so no earlier search state remains after clearing.
 */
@Composable
fun UnifiedSearchScreenLambda12(vm: EverywhereSearchVM) {
    // Clear button while a query is entered, plain search icon otherwise
    if ((vm.query.length > 0)) IconButton(
        onClick = {
            vm.query = ""
            vm.champion = null
            vm.phase = SearchPhase.Idle
            vm.results = emptyList()
            vm.podciniHits = emptyList()
            vm.heroInfo = null
            vm.providerBuckets = emptyList()
            vm.commercialInfo = null
        },
        content = { Icon(Icons.Filled.Close, contentDescription = null) }
    ) else Icon(Icons.Filled.Search, contentDescription = null)
}
