/*
 * Prepares and opens a dialog: it seeds keyCode from the stored hardwareForwardButton string, then
 * raises showDialog.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.model.AppPrefs
import android.view.KeyEvent

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class OpenForwardButtonDialog(val appPrefs: State<AppPrefs>, val keyCode: MutableIntState, val showDialog: MutableState<Boolean>) : () -> Unit {
    /**
     * A stored "87" yields 87, while "" or "abc" makes toIntOrNull return null, so the fallback
     * code is used instead.
     */
    override fun invoke() {
        keyCode.intValue = appPrefs.value.hardwareForwardButton?.toIntOrNull() ?: KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
        showDialog.value = true
    }
}
