/*
 * Callback for saving an edited recording: it stores a new recording, raises the flag, bumps the
 * counter and sets the match state, in that order.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class LyricsPanelSaveRecording(
    private val song: Song,
    private val counter: MutableIntState,
    private val title: MutableState<String>,
    private val artist: MutableState<String>,
    private val recordingState: MutableState<Recording?>,
    private val flagState: MutableState<Boolean>,
    private val matchState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // The recording is song.tags copied with the trimmed title and artist, so " Song " is
        // stored as "Song".
        recordingState.value = song.tags.copy(title.value.trim(), artist.value.trim())
        flagState.value = true
        counter.intValue++
        matchState.value = "matches"
    }
}
