/*
 * Shows a Text label for toggling the fallback speed. The label comes from the current player in
 * the state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.fallbackSpeed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class FallbackSpeedLabel(private val state: MutableState<MediaPlayerBase?>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val player = state.value
        // While fallback speed is active, the label offers normal speed. Otherwise, or when there
        // is no player, it offers fallbackSpeed, formatted with its toString.
        val text = if (player?.isFallbackSpeed == true) stringResource(R.string.archive_normal_speed)
                    else stringResource(R.string.archive_alternate_speed, fallbackSpeed.toString())
        Text(text = text)
    }
}
