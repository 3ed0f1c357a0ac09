/*
 * Picks the trailing icon from the view model's query: a non-empty query shows a clickable clear
 * icon, an empty one a plain search icon with no click action.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Trailing slot for the search field: the search glyph while empty, the clear
 *  button once a query exists. */
@Composable
private fun UnifiedSearchTrailingIcon(vm: EverywhereSearchVM) {
    // Clearing sets the query to the empty string, so the isNotEmpty check then selects the plain
    // search icon instead of this button.
    if (vm.query.isNotEmpty()) IconButton(onClick = remember(vm) { { vm.query = "" } }) {
        Icon(Icons.Filled.Clear, contentDescription = null)
    }
    else Icon(Icons.Filled.Search, contentDescription = null)
}
