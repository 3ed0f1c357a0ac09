/*
 * Click handler with two behaviours, picked by a byte code. One opens a folder picker; the other
 * saves the player's current position as the start position of an episode's media and logs the new
 * offset.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.utils.durationStringAdapt
import ac.mdiq.podcini.utils.Logt
import ac.mdiq.podcini.utils.localizedString
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

// classId 0: clear the message and open the folder picker; otherwise store the transcript start offset
class LyricsPanelActions(private val launcherOrPlayer: Any?, private val stateOrEpisode: Any?, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId) {
            // Clears the message state to an empty string, then calls launch with a null input,
            // which passes no argument to the launcher's contract.
            0.toByte() -> {
                (stateOrEpisode as MutableState<Any?>).value = ""
                (launcherOrPlayer as ManagedActivityResultLauncher<Any?, *>).launch(null)
            }
            else -> {
                // A null player gives position 0, so the start position is reset to the beginning
                // of the media.
                val position = (launcherOrPlayer as MediaPlayerBase?)?.getPosition() ?: 0
                (stateOrEpisode as Episode)
                // The write runs on the IO scope, so invoke returns before upsert finishes.
                runOnIOScope {
                    stateOrEpisode.startPosition = position
                    upsert(stateOrEpisode) {}
                }
                // The log entry is written at once, before the database write completes, with the
                // position formatted by durationStringAdapt.
                Logt("AudioPlayerScreen", localizedString(R.string.message_transcript_start_position_is_offset_to, position.durationStringAdapt().toString()))
            }
        }
    }
}
