/*
 * No-argument callback that copies the stored hardwarePreviousButton key code into
 * previousIntState and then raises restartFromPrevBoolState.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.model.AppPrefs
import android.view.KeyEvent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class PlaybackFunction25(
        private val appPrefsState: State<AppPrefs>,
        private val previousIntState: MutableIntState,
        private val restartFromPrevBoolState: MutableState<Boolean>
) : () -> Unit {
    /**
     * A non-numeric stored value falls back to KEYCODE_MEDIA_REWIND. For example, "88" gives 88 and "abc" gives 89.
     */
    override fun invoke() {
        previousIntState.intValue = appPrefsState.value.hardwarePreviousButton?.toIntOrNull() ?: KeyEvent.KEYCODE_MEDIA_REWIND
        restartFromPrevBoolState.value = true
    }
}
