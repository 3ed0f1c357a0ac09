/*
 * Click callback whose behaviour is chosen by classId, with its three untyped fields cast to
 * match. With 0 it clears the pin state and then hands the pin to archiveNavigationEdit; with any
 * other value it steps back through navigation entries.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryPin
import androidx.compose.runtime.MutableState
import androidx.navigation3.scene.Scene
import kotlinx.coroutines.CoroutineScope

internal class ArchiveNavigationCallbackAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val classId: Byte
) : () -> Unit {

    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                var state = first as MutableState<LibraryPin?>
                var pin = second as LibraryPin
                var scope = third as CoroutineScope
                state.value = null
                archiveNavigationEdit(scope, ArchiveNavigationEditPinCallback(pin))
                return Unit
            }

            else -> {
                val entries = first as ArrayList<*>
                val removedScene = second as Scene<*>
                val onBack = third as () -> Unit
                // Calls onBack once for each entry beyond the removed scene's previous entries.
                // For example, 5 entries with 3 previous entries gives two calls, and a zero or
                // negative difference gives none.
                repeat(entries.size - removedScene.previousEntries.size) { onBack() }
                return Unit
            }
        }
    }
}
