/*
 * Implements a plain () -> Unit so it can be passed wherever a lambda is expected, dispatching on
 * the byte id to act on the shared Compose state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.rewindSecs

import androidx.compose.runtime.MutableState

/**
 * classId 0 rewinds the player held in [state]; any other id sets [state] to false.
 */
class CurrentItemPlayerCallback(private val state: MutableState<*>, private val classId: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId.toInt()) {
            // A null player makes this a no-op; otherwise rewindSecs is negated and scaled by
            // 1000, so a setting of 10 seeks by -10000.
            0 -> (state.value as MediaPlayerBase?)?.seekDelta(-rewindSecs * 1000)
            else -> (state as MutableState<Boolean>).value = false
        }
    }
}
