/*
 * Id 0 opens the library at its tags destination and then calls the captured dismiss callback. Any
 * other id sets a captured Boolean state to true.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary
import androidx.compose.runtime.MutableState

/** Two lambda bodies merged into one class; [classId] selects which one runs. */
class MediaTagsKtExternalSyntheticLambda79(private val captured: Any, private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (this.classId.toInt()) {
            0 -> {
                val onDismiss = captured as Function0<Unit>
                // This destination takes only a name, unlike the per-tag destination, which also
                // carries the tag string.
                val destination = LibraryDestination("tags")
                openLibrary(destination)
                onDismiss.invoke()
                return Unit
            }
            else -> {
                val state = captured as MutableState<Boolean>
                state.value = true
                return Unit
            }
        }
    }
}
