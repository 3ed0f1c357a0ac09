/*
 * Builds a PlayerControlsState from the private player_controls preferences. A change listener,
 * alive as long as the composition, keeps selected fields in step with later edits.
 * LocalPlayerControls lets descendants read such a state, falling back to defaultPlayerControls()
 * when none is provided.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import java.util.Objects

val LocalPlayerControls = staticCompositionLocalOf<PlayerControlsState> { defaultPlayerControls() }

@Composable
fun rememberPlayerControlsState(): PlayerControlsState {
    val ctx = LocalContext.current.applicationContext
    // Mode 0 is Context.MODE_PRIVATE; sp is reused while the application context stays the same.
    val sp = remember(ctx) { ctx.getSharedPreferences("player_controls", 0) }
    val state = remember(sp) { PlayerControlsState(Objects.requireNonNull(sp)) }

    // Only edits made after registration reach the state. Each listed key copies its value, using
    // the given default when the key is removed, and all other keys are ignored. Unregistering on
    // dispose, or when sp or state change, stops writes into a discarded state.
    DisposableEffect(sp, state) {
        val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
            when (key) {
                PREF_SEEK_JUMP_MINUTES -> state.seekJumpMinutes = p.getInt(key, 0)
                PREF_VOLUME_SHOW_SYSTEM -> state.volumeShowSystem = p.getBoolean(key, false)
                PREF_CHAPTER_INDICATOR_ALLOW_HTML -> state.chapterIndicatorAllowHtml = p.getBoolean(key, true)
                PREF_VIDEO_TAP_CONTROLLER -> state.videoTapController = p.getBoolean(key, false)
                PREF_AUDIO_TAP_CONTROLLER -> state.audioTapController = p.getBoolean(key, false)
                PREF_DUAL_LINE_BUTTONS_LEFT -> state.dualLineButtonsLeft = p.getInt(key, PlayerUiDefaults.BUTTON_REPLAY)
                PREF_DUAL_LINE_BUTTONS_RIGHT -> state.dualLineButtonsRight = p.getInt(key, PlayerUiDefaults.BUTTON_FORWARD)
            }
        }
        sp.registerOnSharedPreferenceChangeListener(listener)
        onDispose { sp.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    return state
}
