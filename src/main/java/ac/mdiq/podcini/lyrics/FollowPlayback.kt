/*
 * Mirrors the player's position into position until the scope is cancelled, but only while the
 * player is on this song.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.max

suspend fun CoroutineScope.followPlayback(player: MediaPlayerBase?, song: Song, position: MutableIntState) {
    while (isActive) {
        if (player != null && player.curMediaFlow?.value?.id == song.id) position.intValue = max(player.position, 0)
        // Polls every 50 ms while playing and every 200 ms otherwise.
        delay(if (player?.isPlaying == true) 50 else 200)
    }
}
