/*
 * Saves the hardware button dialog's choice: it writes the int state into the preferences as a
 * string and then hides the dialog.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class SavePreviousButtonChoice(private val appPrefs: State<AppPrefs>, private val keyCode: MutableIntState, private val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        appPrefs.value.upsertBlk {
            // The value is stored as decimal text, so 88 becomes "88", which is the form
            // OpenPreviousButtonDialog parses back.
            it.hardwarePreviousButton = keyCode.intValue.toString()
        }
        // The flag is cleared only after the upsertBlk call returns.
        showDialog.value = false
    }
}
