/*
 * A no-argument click handler that first hides the delete dialog. With no pin, it marks
 * "navigationShortcut" as the delete candidate. Otherwise it removes the pin inside a
 * preferencesEdit on rawShortcuts, which is handed to runOnIOScope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryPin
import androidx.compose.runtime.MutableState

internal class PinDialogAction(
    private val destination: LibraryPin?,
    private val deleteShown: MutableState<Boolean>,
    private val deleteCandidateDestination: MutableState<String?>,
    private val rawShortcuts: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        deleteShown.value = false
        val pin = destination
        if (pin == null) {
            deleteCandidateDestination.value = "navigationShortcut"
        } else {
            runOnIOScope(
                preferencesEdit(rawShortcuts) {
                    removePin(pin)
                },
            )
        }
    }
}
