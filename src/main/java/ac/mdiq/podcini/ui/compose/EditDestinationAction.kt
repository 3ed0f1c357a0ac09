/*
 * Click handler for a library destination edit that hides the edit section at once and applies the
 * change in a coroutine.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit

// Closes the edit section, then applies the change in a coroutine.
class EditDestinationAction(private val enabled: Boolean, private val name: String, private val destination: LibraryDestination, private val scope: CoroutineScope, private val state: MutableState<Boolean>) : ()-> Unit {
    override fun invoke() {
        // The callback captures enabled, name and destination now; the launched work belongs to
        // scope and will not run if scope is cancelled.
        val lambda = DestinationEditCallback(enabled, name, destination)
        state.value = false
        scope.launch { lambda() }
    }
}
