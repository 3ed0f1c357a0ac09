/*
 * Chooses the search field's trailing icon from the view model's query: a clear button while text
 * is present, a plain search glyph otherwise.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@Composable
private fun SearchIconContent(
    vm: EverywhereSearchVM,
) {
    // With an empty query, the icon has no click handler and a null description, so it is
    // decorative only.
    if (vm.query.isNotEmpty()) {
        IconButton(onClick = { clearSearch(vm) }) {
            Icon(Icons.Filled.Close, stringResource(R.string.search_clear))
        }
    } else Icon(Icons.Filled.Search, null)
}
