/*
 * Click handler that opens a dialog and closes the menu, setting the dialog flag first.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class OpenDialogCloseMenuAction(val showDialog: MutableState<Boolean>,
                                                 val showMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke(): Unit {
        showDialog.value = true
        showMenu.value = false
    }
}
