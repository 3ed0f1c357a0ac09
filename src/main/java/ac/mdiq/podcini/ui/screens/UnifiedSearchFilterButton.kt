/*
 * Lazy-list item that shows a "filter" text button; clicking it overwrites the shared query state
 * with the literal text "filter".
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Leading filter button. */
@Composable
private fun LazyItemScope.UnifiedSearchFilterButton(state: MutableState<String>) {
    // Keying remember on state rebuilds the handler when another state object is passed in.
    TextButton(onClick = remember(state) { { state.value = "filter" } }) { Text("filter") }
}
