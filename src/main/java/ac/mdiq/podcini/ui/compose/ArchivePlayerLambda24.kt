/*
 * Composable content picked by a kind code fixed at construction: one branch renders a speed label
 * from the player held in Compose state, and the other renders a cancel button wired to a callback
 * the caller supplies. The target must match kind, or the cast throws.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.speedforwardSpeed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * Shared composable content; [kind] 0 shows the label of the fast-forward speed toggle,
 * any other value shows a text button that runs the callback held in [target].
 */
class ArchivePlayerLambda24(val target: Any?, val kind: Byte) {
    @Composable
    operator fun invoke() {
        when (kind.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val player = (target as MutableState<MediaPlayerBase?>).value
                // A null player is treated as not speeding forward, so the label offers the
                // speedforwardSpeed text.
                val label = if (player != null && player.isSpeedForward) stringResource(R.string.archive_normal_speed)
                else stringResource(R.string.archive_fast_speed, speedforwardSpeed.toString())
                Text(label)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = target as () -> Unit
                TextButton(onClick = onClick) { Text(stringResource(R.string.cancel_label)) }
            }
        }
    }
}
