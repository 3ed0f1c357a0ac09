/*
 * Turns a click into one of two effects, chosen by the kind byte: opening the library for the tag
 * name held in target, or setting a Boolean flag state to false. The target must match the kind,
 * or the cast fails.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary

import androidx.compose.runtime.MutableState

/** Kind 0 opens the library of the tag held in [target]; any other kind sets the Boolean state in [target] to false. */
class OpenTagOrClearFlagAction(private val target: Any?, private val kind: Byte) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke() {
        when (kind.toInt()) {
            0 -> openLibrary(LibraryDestination("tag", target as String))
            else -> (target as MutableState<Boolean>).value = false
        }
    }
}
