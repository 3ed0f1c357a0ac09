/*
 * A no-argument action with three bodies chosen by classId. Bodies 0 and 2 both reset the captured
 * state to an empty string. Body 1 reads a player out of the state and seeks it.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.fastForwardSecs
import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
class LyricsPanelLambda30(
    val isOpenedFromOnlineProvider: MutableState<*>,
    // Selects which of the bodies in invoke runs.
    val classId: Byte,
) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                (isOpenedFromOnlineProvider as MutableState<String>).value = ""
            }
            1 -> {
                // A null player means no seek. fastForwardSecs is scaled by 1000, so a value of 30
                // gives a delta of 30000.
                val player = isOpenedFromOnlineProvider.value as MediaPlayerBase?
                player?.seekDelta(fastForwardSecs * 1000)
            }
            else -> {
                (isOpenedFromOnlineProvider as MutableState<String>).value = ""
            }
        }
    }
}
