/*
 * Shows a cancel icon button only while the destination's filter text is non-empty, and builds its
 * click action from destination and function as a UnifiedLibraryScreenLambda197.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ClearFilterIconButton(private val destination: LibraryDestination, private val function: (LibraryDestination) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When the filter text is empty, nothing is emitted. Otherwise remember, keyed on function
        // and destination, keeps the same click handler across recompositions and builds a new one
        // only when either key changes.
        if (destination.filter.text.isNotEmpty()) IconButton(onClick = remember(function, destination) { UnifiedLibraryScreenLambda197(destination, function) }) { Icon(Icons.Default.Cancel, contentDescription = null) }
    }
}
