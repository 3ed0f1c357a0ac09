/*
 * Adds two items to a dropdown menu column. The first shows fixed text, and its click handler
 * wraps function and the menu state. The second builds its text and its click handler from
 * checked, name, destination, the coroutine scope and that state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.input.pointer.`HitPathTracker$$ExternalSyntheticLambda0`
import kotlinx.coroutines.CoroutineScope

internal class LibraryBrowseMenuItems(private val state: MutableState<Boolean>, private val function: () -> Unit, private val coroutineScope: CoroutineScope, private val checked: Boolean, private val destination: LibraryDestination, private val name: String) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") columnScope: ColumnScope) {
        DropdownMenuItem(text = ComposableSingletonsLibraryBrowseControls.lambda1128559650, onClick = remember(state, function) { `HitPathTracker$$ExternalSyntheticLambda0`(function, state, 1) })
        // Every value the handler captures is also a remember key, so a change to any of them
        // builds a new handler instead of reusing a stale one.
        DropdownMenuItem(text = { LibraryBrowseMenuLambda61(checked)() }, onClick = remember(name, destination, coroutineScope, checked, state) {
            LibraryBrowseMenuLambda62(checked, name, destination, coroutineScope, state)
        })
    }
}
