/*
 * Backs two click handlers chosen by constructor. The first clears a Boolean state and may switch
 * the current player's speed. The second runs a callback only while that state is false.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.fallbackSpeed
import androidx.compose.runtime.MutableState

class ArchivePlayerLambda23 private constructor(val classId: Int, val state: MutableState<Boolean>, val captured: Any) : () -> Unit {
    constructor(state: MutableState<Boolean>, playerState: MutableState<MediaPlayerBase?>) : this(0, state, playerState)

    constructor(state: MutableState<Boolean>, function: () -> Unit) : this(1, state, function)

    override fun invoke() {
        when (classId) {
            0 -> {
                state.value = false
                (captured as MutableState<MediaPlayerBase?>).value?.let {
                    val fallback = fallbackSpeed
                    // toggles between the normal speed and the fallback speed while playing
                    if (!it.isSpeedForward && it.isPlaying) {
                        if (!it.isFallbackSpeed) {
                            // Saves the current speed before switching so the else branch can
                            // restore it later.
                            it.normalSpeed = it.playbackSpeed
                            it.setPlaybackParams(fallback)
                        } else it.setPlaybackParams(it.normalSpeed)
                        it.isFallbackSpeed = !it.isFallbackSpeed
                    }
                }
            }
            else -> {
                // While state is true the callback is skipped, so this handler is gated by the
                // same flag the first one clears.
                if (!state.value) (captured as () -> Unit).invoke()
            }
        }
    }
}
