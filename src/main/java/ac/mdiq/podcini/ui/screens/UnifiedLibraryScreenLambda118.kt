/*
 * Two small function objects for removing a pin. One maps the browse preferences to the result of
 * removeDrawerPin for the captured pin's id. The other builds a swipe-to-dismiss state whose value
 * changes are checked by the captured callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.removeDrawerPin
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue

// Removes the captured pin from the drawer preferences
internal class UnifiedLibraryScreenLambda118(
    private val pin: LibraryPin,
) : (LibraryBrowsePreferences) -> LibraryBrowsePreferences {
     override operator fun invoke(value: LibraryBrowsePreferences): LibraryBrowsePreferences {
        return removeDrawerPin(value, pin.id)
    }
}

// Creates a swipe state for the given value with the captured change check
internal class UnifiedLibraryScreenLambda118SwipeState(
    private val onRemove: (SwipeToDismissBoxValue) -> Boolean,
) : Function1<SwipeToDismissBoxValue, SwipeToDismissBoxState> {
     override operator fun invoke(value: SwipeToDismissBoxValue): SwipeToDismissBoxState {
        // Every proposed swipe value goes through onRemove, so that callback alone decides whether
        // a swipe is accepted.
        return SwipeToDismissBoxState(value, onRemove)
    }
}
