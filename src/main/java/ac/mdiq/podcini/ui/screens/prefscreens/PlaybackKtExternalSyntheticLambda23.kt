/*
 * Prepares and opens a dialog: it seeds keyCode from the stored hardwarePreviousButton string,
 * then raises showDialog.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.model.AppPrefs
import android.view.KeyEvent

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class PlaybackKtExternalSyntheticLambda23(val appPrefs: State<AppPrefs>, val keyCode: MutableIntState, val showDialog: MutableState<Boolean>) : () -> Unit {
    /**
     * A stored "88" yields 88, while "" or "x" makes toIntOrNull return null, so the fallback code
     * is used instead.
     */
    override fun invoke() {
        keyCode.intValue = appPrefs.value.hardwarePreviousButton?.toIntOrNull() ?: KeyEvent.KEYCODE_MEDIA_REWIND
        showDialog.value = true
    }
}
