/*
 * Builds small reusable lambdas: a Realm write that sets a folder's download URI, and a composable
 * trailing icon for the search field that reads and resets the view model's query and results.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.ui.screens.EverywhereSearchVM
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import io.github.zentelin.krdb.MutableRealm

/** Realm update that points a folder's download location at [uri]. */
fun downloadUriUpdate(uri: String): (MutableRealm, LibraryFolder) -> Unit = { _, folder ->
    folder.downloadUri = uri
}

/** Trailing icon of the search field: a clear button while a query is typed, else a search icon. */
fun searchTrailingIcon(vm: EverywhereSearchVM): @Composable () -> Unit = {
    if (vm.query.isNotEmpty()) {
        // Both the query and the results are cleared, so the list does not keep matches for a
        // query that is gone from the field.
        IconButton(onClick = {
            vm.query = ""
            vm.searchResults.clear()
        }) {
            Icon(Icons.Filled.Clear, contentDescription = null)
        }
    } else {
        Icon(Icons.Filled.Search, contentDescription = null)
    }
}
