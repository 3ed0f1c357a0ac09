/*
 * Renders one stored query as a list row with a search icon as supporting content. Tapping the row
 * hands the query to the view model's onLocalClick and then hides the software keyboard.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController

class QueryItem(private val items: List<String>, private val vm: EverywhereSearchVM, private val keyboard: SoftwareKeyboardController?) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val query = items[index]
        ListItem(
            headlineContent = { Text(query) },
            // remember the click lambda per query, view model and keyboard.
            modifier = Modifier.clickable(onClick = remember(vm, query, keyboard) { { vm.onLocalClick(query); keyboard?.hide() } }),
            supportingContent = { Icon(Icons.Filled.Search, contentDescription = null) },
        )
    }
}
