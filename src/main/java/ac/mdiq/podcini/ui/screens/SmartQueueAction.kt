/*
 * Click handler that closes the menu and publishes a new smart PlayQueue built from the given
 * library destination's query and sort.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder

import androidx.compose.runtime.MutableState

internal class SmartQueueAction(
    private val destination: LibraryDestination,
    private val showMenu: MutableState<Boolean>,
    private val queueState: MutableState<PlayQueue?>,
) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
        val q = PlayQueue().apply {
            smart = true
            // The rule stores the destination's query in its encoded form.
            ruleBrowseFilter = destination.query().encode()
            // The sort code goes through fromCode and back, so the queue stores the code that
            // lookup yields.
            sortOrderCode = EpisodeSortOrder.fromCode(destination.sort).code
        }
        queueState.value = q
    }
}
