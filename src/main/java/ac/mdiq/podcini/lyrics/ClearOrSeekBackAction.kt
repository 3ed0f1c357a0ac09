/*
 * Either clears a String state when classId is 0, or reads the state's value as a nullable
 * MediaPlayerBase and seeks it back by the rewind interval.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.rewindSecs
import androidx.compose.runtime.MutableState

/*
Clears a text state (classId 0) or seeks the player back by the rewind interval.
 */
internal class ClearOrSeekBackAction(
    private val state: MutableState<*>,
    private val classId: Byte,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // For other ids, rewindSecs is turned into negative milliseconds; for example, 10 gives
        // seekDelta(-10000), and a null player does nothing.
        when (classId) {
            //clear
            (0).toByte() -> (state as MutableState<String>).value = ""

            //rewind
            else -> (state.value as MediaPlayerBase?)?.seekDelta(-1 * rewindSecs * 1000)
        }
    }
}
