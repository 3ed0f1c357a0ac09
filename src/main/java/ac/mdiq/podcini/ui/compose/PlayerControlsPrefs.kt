/*
 * The keys of the player_controls preferences that PlayerControlsState reads and
 * rememberPlayerControlsState keeps in step, and the default buttons of the two-line control
 * row (replay on the left, forward on the right).
 */
package ac.mdiq.podcini.ui.compose

const val PREF_SEEK_JUMP_MINUTES = "seek_jump_minutes"
const val PREF_VOLUME_SHOW_SYSTEM = "volume_show_system"
const val PREF_CHAPTER_INDICATOR_ALLOW_HTML = "chapter_indicator_allow_html"
const val PREF_VIDEO_TAP_CONTROLLER = "video_tap_controller"
const val PREF_AUDIO_TAP_CONTROLLER = "audio_tap_controller"
const val PREF_DUAL_LINE_BUTTONS_LEFT = "dual_line_buttons_left"
const val PREF_DUAL_LINE_BUTTONS_RIGHT = "dual_line_buttons_right"

object PlayerUiDefaults {
    const val BUTTON_REPLAY = 0
    const val BUTTON_FORWARD = 1
}
