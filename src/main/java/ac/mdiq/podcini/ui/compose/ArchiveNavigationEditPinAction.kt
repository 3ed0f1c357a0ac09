/*
 * Accessibility action that passes archiveNavigationEdit a transform removing this pin's id from
 * the browse preferences, and always reports the action as handled.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryPin
import kotlinx.coroutines.CoroutineScope

internal class ArchiveNavigationEditPinAction(
    private val pin: LibraryPin,
    private val scope: CoroutineScope
) : () -> Boolean {
    override fun invoke(): Boolean {
        val currentPin = pin
        archiveNavigationEdit(scope, ArchiveNavigationRemovePinAction(currentPin, 0))
        return true
    }
}
