/*
 * Closes the dialog by resetting the shared dialog mode to an empty string.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class ClearDialogModeAction(@JvmField val dialogMode: MutableState<String>) : Function0<Any?> {
    override fun invoke(): Any? {
        dialogMode.value = ""
        return Unit
    }
}
