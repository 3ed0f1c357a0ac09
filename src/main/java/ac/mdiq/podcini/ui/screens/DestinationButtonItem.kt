package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class DestinationButtonItem(
    private val destination: LibraryDestination,
    private val items: List<*>,
    private val visit: (LibraryDestination) -> Unit,
) {
    @Composable
    fun invoke(index: Int) {
        val group = items[index] as String
        // Keyed on all three inputs, so recomposition reuses the same handler until one of them
        // changes.
        val onClick = remember(group, destination, visit) {
            DestinationButtonClick(destination, group, visit)
        }
        TextButton(onClick = onClick) {
            DestinationButtonLabel(group)()
        }
    }
}
