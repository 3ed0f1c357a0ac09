/*
 * Trailing content for the search field. It shows a clear button only while the destination's
 * filter text is non-empty, and tapping the button runs ClearFilterTextAction with the same
 * callback and destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

class ContextMenuOrClearLambda(
    private val destination: LibraryDestination,
    private val onDestinationChange: (LibraryDestination) -> Unit
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        if (destination.filter.text.isNotEmpty()) {
            // remember is keyed on the callback and the destination. The same action object is
            // kept across recompositions and rebuilt when either key changes, so a click never
            // acts on a stale destination.
            IconButton(onClick = remember(onDestinationChange, destination) {
                ClearFilterTextAction(onDestinationChange, destination)
            }) { Icon(Icons.Filled.Clear, null) }
        }
    }

    // Runs the composable body with the composer handed in by the caller
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
