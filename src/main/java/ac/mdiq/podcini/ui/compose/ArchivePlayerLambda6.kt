/*
 * By classId, either cancels clip recording on the current player, doing nothing when none is set, or
 * returns a new Boolean state seeded from the filter's markExcludedPlayed flag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.specs.FeedAutoDLEQFilter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ArchivePlayerLambda6(val classId: Int, val captured: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                (captured as MutableState<MediaPlayerBase?>).value?.cancelClipRecording()
            }
            else -> {
                return mutableStateOf((captured as FeedAutoDLEQFilter).markExcludedPlayed)
            }
        }
        return Unit
    }
}
