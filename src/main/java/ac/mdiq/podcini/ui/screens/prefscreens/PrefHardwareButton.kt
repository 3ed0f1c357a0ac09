/*
 * The media keys a hardware forward or previous button can be reassigned to in the Playback
 * settings: res labels the choice, keyCode is the key code stored (as a string) in
 * AppPrefs.hardwareForwardButton / hardwarePreviousButton.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import android.view.KeyEvent
import studio.beldavan.podcini.R

enum class PrefHardwareButton(val res: Int, val keyCode: Int) {
    FAST_FORWARD(R.string.fast_forward_label, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD),
    REWIND(R.string.rewind_label, KeyEvent.KEYCODE_MEDIA_REWIND),
    NEXT(R.string.archive_next, KeyEvent.KEYCODE_MEDIA_NEXT),
}
