/*
 * Composable object that renders one of two list items, picked by a byte code; the types of the
 * constructor arguments differ by case. For code 0 the arguments are a lyrics callback, a Lyrics
 * value and a state, wired into a preview Action. For other codes they are a caption cue, a media
 * player and an episode, drawn as a full-width bordered text line that runs AVPlayerCueLambda when
 * clicked.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.CaptionCue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.compose.borderColor
import ac.mdiq.podcini.ui.compose.textColor
import ac.mdiq.podcini.ui.screens.AVPlayerCueLambda
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

// classId 0: lyrics preview action; otherwise a clickable caption cue line
class LyricsPanelItems(private val callbackOrCue: Any?, private val lyricsOrPlayer: Any?, private val stateOrEpisode: Any?, private val classId: Byte) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                // The unchecked casts throw ClassCastException if the arguments do not have code
                // 0's types. The handler is rebuilt only when the callback or the lyrics change,
                // not when the state does.
                val onPreview = remember(callbackOrCue as ((Lyrics) -> Unit), lyricsOrPlayer as Lyrics) { LyricsPanelPreview(callbackOrCue, lyricsOrPlayer, stateOrEpisode as MutableState<Any?>) }
                Action(R.string.lyrics_preview_action, false, onPreview)
            }
            else -> {
                // The line reads "speaker: text", so a cue with speaker Host and text Hello shows
                // "Host: Hello". The click handler is rebuilt whenever the player, cue or episode
                // changes.
                Text(text = "${(callbackOrCue as CaptionCue).speaker}: ${callbackOrCue.text}",
                    color = textColor,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.fillMaxWidth().border(1.dp, borderColor.copy(alpha = 0.5f)).clickable(onClick = remember(lyricsOrPlayer as MediaPlayerBase, callbackOrCue, stateOrEpisode as Episode) { AVPlayerCueLambda(lyricsOrPlayer, callbackOrCue, stateOrEpisode) }))
            }
        }
    }
}
