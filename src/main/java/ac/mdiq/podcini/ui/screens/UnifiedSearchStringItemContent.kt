/*
 * Renders one search string as a clickable row with a leading slot; the view model and keyboard
 * controller are held only so the click helper can act on them when the row is tapped.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class UnifiedSearchStringItemContent(private val items: List<String>, private val vm: EverywhereSearchVM, private val keyboard: SoftwareKeyboardController?) {
    @Composable
    fun LazyItemScope.Content(i: Int) {
        // Throws if i is outside items.
        val s = items[i]
        ListItem(headlineContent = { searchHeadline(s) }, modifier = Modifier.clickable(onClick = { searchClick(vm, s, keyboard) }), leadingContent = { searchLeading() })
    }
}
