/*
 * Opens the hardware button dialog: it loads the stored choice into the int state and then sets
 * the visibility flag to true.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.model.AppPrefs
import android.view.KeyEvent

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class OpenPreviousButtonDialog(private val appPrefs: State<AppPrefs>, private val keyCode: MutableIntState, private val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // The stored string is parsed here, and an empty or non-numeric value such as "abc" falls
        // back to KEYCODE_MEDIA_REWIND.
        keyCode.intValue = appPrefs.value.hardwarePreviousButton?.toIntOrNull() ?: KeyEvent.KEYCODE_MEDIA_REWIND
        showDialog.value = true
    }
}
