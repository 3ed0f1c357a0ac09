/*
 * Lazy-list item showing a "Go" text button that hands each click to the view model's
 * performAction.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Leading action button; a click performs the view model's action. */
@Composable
private fun LazyItemScope.UnifiedSearchActionButton(vm: EverywhereSearchVM) {
    // The handler is remembered per view model instance, so recompositions reuse it.
    TextButton(onClick = remember(vm) { { vm.performAction() } }) {
        Text("Go")
    }
}
