/*
 * Closes the source view, then visits a new creator destination built from the stored creator
 * name, carrying over only podcastOnly from the current destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

class HideAndVisitCreator(
    private val destination: LibraryDestination,
    private val creatorName: String,
    private val sourceState: MutableState<Boolean>,
    private val list: List<LibraryDestination>,
    private val listState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        sourceState.value = false
        // Every other field of the new destination takes LibraryDestination's defaults; list and
        // listState pass through to visit unchanged.
        visit(
            list, listState,
            LibraryDestination(
                type = "creator", creator = creatorName,
                podcastOnly = destination.podcastOnly
            )
        )
    }
}
