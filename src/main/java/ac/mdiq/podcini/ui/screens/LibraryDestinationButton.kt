/*
 * Renders a confirm button labelled "OK" for the library destination picker. Its click action is a
 * LibraryDestinationAction that binds the item to a callback writing the shared selection, expanded
 * and dialog states: the item becomes the selection and the list and dialog close, so the action's
 * changes reach every other composable holding the same states.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Text button whose click action is remembered per destination, selection, destination list and expanded state.
 */
private class LibraryDestinationButton(
    private val item: LibraryDestination,
    private val selected: MutableState<LibraryDestination>,
    private val items: List<LibraryDestination>,
    private val expanded: MutableState<Boolean>,
    private val dialogVisible: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = remember(item, selected, items, expanded) { LibraryDestinationAction(item) { selected.value = it; expanded.value = false; dialogVisible.value = false } }
        ) {
            Text("OK")
        }
    }
}
