/*
 * No-argument callback over one captured object. Id 0 returns an ActionButton held by a Lazy. Id 1
 * sets a Boolean MutableState to true. Any other id returns whether the TextFieldSelectionState's
 * cursor handle, fetched with false, is visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.ActionButton

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState

class EpisodesVMKtExternalSyntheticLambda99(@JvmField val `f$0`: Any?, b: Byte) : Function0<Any?> {
    // Selects which of the merged lambda bodies this instance runs
    @JvmField
    val `$r8$classId`: Byte = b

    override fun invoke(): Any? {
        val obj = `f$0`
        return when (`$r8$classId`.toInt()) {
            // The Lazy's initializer runs on the first access of value.
            0 -> (obj as Lazy<*>).value as ActionButton
            1 -> {
                (obj as MutableState<Boolean>).value = true
                Unit
            }
            else -> (obj as TextFieldSelectionState).getCursorHandleState(false).visible
        }
    }
}
