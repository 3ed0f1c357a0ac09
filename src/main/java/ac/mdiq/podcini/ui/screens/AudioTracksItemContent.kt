/*
 * The audio tracks list of the full player (AVPlayerScreen's audio tracks dialog), one item per
 * format in the player's audioTracks. AudioTracksContentType gives an item's content type (the
 * track's sample MIME type). AudioTracksItemContent draws a track (its label, else its language,
 * else its number) with whether the engine plays it; a tap has the engine play that track.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.TrackSelectionOverride

class AudioTracksContentType(private val tracks: List<Format>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = tracks[index].sampleMimeType
}

class AudioTracksItemContent(private val tracks: List<Format>, private val player: MediaPlayerBase?) {
    @Composable
    operator fun invoke(index: Int) {
        val format = tracks[index]
        val engine = player?.currentPlayer?.value
        // the engine's audio group holding this format, and the format's place in it
        val group = engine?.currentTracks?.groups?.firstOrNull { it.type == C.TRACK_TYPE_AUDIO && (0 until it.length).any { i -> it.getTrackFormat(i) == format } }
        val trackIndex = group?.let { g -> (0 until g.length).first { g.getTrackFormat(it) == format } } ?: -1
        val select = {
            if (engine != null && group != null)
                engine.trackSelectionParameters = engine.trackSelectionParameters.buildUpon().setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, trackIndex)).build()
        }
        Row(Modifier.fillMaxWidth().clickable(onClick = select), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = group?.isTrackSelected(trackIndex) == true, onClick = select)
            Text(format.label ?: format.language ?: "${index + 1}")
        }
    }
}
