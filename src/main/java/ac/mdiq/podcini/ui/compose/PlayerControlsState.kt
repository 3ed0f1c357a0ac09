/*
 * Keeps player-control UI state as observable Compose state. expanded is read once from
 * SharedPreferences, defaulting to true, and updateExpanded writes it back, while
 * dismissedEpisodeId starts null and lives only in memory. The other fields are read from their
 * player_controls keys (PREF_...) with the defaults rememberPlayerControlsState's listener uses.
 */
package ac.mdiq.podcini.ui.compose

import android.content.SharedPreferences

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class PlayerControlsState(private val preferences: android.content.SharedPreferences) {
    var expanded by mutableStateOf( preferences.getBoolean("expanded", true) )
    var dismissedEpisodeId: Long? by mutableStateOf<Long?>(null)
    var seekJumpMinutes by mutableStateOf(preferences.getInt(PREF_SEEK_JUMP_MINUTES, 0))
    var volumeShowSystem by mutableStateOf(preferences.getBoolean(PREF_VOLUME_SHOW_SYSTEM, false))
    var chapterIndicatorAllowHtml by mutableStateOf(preferences.getBoolean(PREF_CHAPTER_INDICATOR_ALLOW_HTML, true))
    var videoTapController by mutableStateOf(preferences.getBoolean(PREF_VIDEO_TAP_CONTROLLER, false))
    var audioTapController by mutableStateOf(preferences.getBoolean(PREF_AUDIO_TAP_CONTROLLER, false))
    var dualLineButtonsLeft by mutableStateOf(preferences.getInt(PREF_DUAL_LINE_BUTTONS_LEFT, PlayerUiDefaults.BUTTON_REPLAY))
    var dualLineButtonsRight by mutableStateOf(preferences.getInt(PREF_DUAL_LINE_BUTTONS_RIGHT, PlayerUiDefaults.BUTTON_FORWARD))
    fun updateExpanded(expanded: Boolean) {
        this.expanded = expanded
        preferences.edit().putBoolean("expanded", expanded).apply()
    }
}
