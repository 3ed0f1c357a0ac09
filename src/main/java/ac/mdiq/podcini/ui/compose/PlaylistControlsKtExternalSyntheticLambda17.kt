/*
 * Runs one of three zero-argument bodies chosen by kind: set a boolean state to false, pass a
 * LibraryDestination built from "folders" to a callback, or run a text field's autofill action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState

// Several small lambdas share this class; kind selects which body runs.
class PlaylistControlsKtExternalSyntheticLambda17(
    @JvmField val target: Any?,
    @JvmField val kind: Byte
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            1 -> {
                (target as (LibraryDestination) -> Any?).invoke(LibraryDestination("folders"))
                return Unit
            }
            else -> {
                (target as TextFieldSelectionState).requestAutofillAction?.invoke()
                return Unit
            }
        }
    }
}
