/*
 * Handles two player actions chosen by classId. Branch 0 clears the first flag and toggles the
 * player between its normal speed and fallbackSpeed, but only while it plays and is not
 * speed-forwarding. The other branch launches feedHeaderMenuAction on the IO scope and then clears
 * the second flag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.fallbackSpeed
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.ui.screens.feedHeaderMenuAction

import androidx.compose.runtime.MutableState

// Shared lambda body; classId selects the branch
class ArchivePlayerKtExternalSyntheticLambda23(private val firstState: MutableState<Any?>, private val secondState: MutableState<Any?>, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                firstState.value = false
                val player = secondState.value as MediaPlayerBase?
                if (player != null) {
                    val fallback = fallbackSpeed
                    // Toggle between the normal and the fallback speed while playing
                    if (!player.isSpeedForward && player.isPlaying()) {
                        // Entering fallback saves the current speed in normalSpeed so the next
                        // toggle can restore it; e.g. at 1.5 with a fallback of 1.0, the player
                        // drops to 1.0, and the next call returns it to 1.5.
                        if (!player.isFallbackSpeed) {
                            player.normalSpeed = player.getPlaybackSpeed()
                            player.setPlaybackParams(fallback)
                        } else {
                            player.setPlaybackParams(player.normalSpeed)
                        }
                        player.isFallbackSpeed = !player.isFallbackSpeed
                    }
                }
                return Unit
            }
            else -> {
                runOnIOScope { feedHeaderMenuAction(firstState) }
                secondState.value = false
                return Unit
            }
        }
    }
}
