/*
 * By i, either cancels clip recording on the current player, doing nothing when none is set, or
 * returns a new Boolean state seeded from the filter's markExcludedPlayed flag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.specs.FeedAutoDLEQFilter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ArchivePlayerLambda6(val i: Int, val Obj: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (i) {
            0 -> {
                (Obj as MutableState<MediaPlayerBase?>).value?.cancelClipRecording()
            }
            else -> {
                return mutableStateOf((Obj as FeedAutoDLEQFilter).markExcludedPlayed)
            }
        }
        return Unit
    }
}
