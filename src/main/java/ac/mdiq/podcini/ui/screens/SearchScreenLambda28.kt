package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.fastForwardSecs
import androidx.compose.runtime.MutableState

// kind 0 sets a flag, any other kind fast-forwards the player held in the state
class SearchScreenLambda28(val state: MutableState<Any?>, val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0.toByte() -> state.value = true
            else -> (state.value as MediaPlayerBase?)?.seekDelta(fastForwardSecs * 1000)
        }
    }
}
