/*
 * Composable label content that reads the player from Compose state, so the label recomposes when
 * the state is given a different player.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.fallbackSpeed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Label of the fallback speed toggle: normal speed while the fallback speed is active, else the fallback speed. */
class ArchivePlayerLambda22(val playerState: MutableState<MediaPlayerBase?>) {
    @Composable
    operator fun invoke() {
        val player = playerState.value
        // With no player, the label offers switching to fallbackSpeed, inserted into the format
        // string through its toString.
        val label = if (player != null && player.isFallbackSpeed) stringResource(R.string.archive_normal_speed)
        else stringResource(R.string.archive_alternate_speed, fallbackSpeed.toString())
        Text(label)
    }
}
