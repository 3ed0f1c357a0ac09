/*
 * Acts as a click action whose branch is fixed by the constructor that is used. One branch closes
 * a dialog and speeds the player forward. The other writes an updated, encoded library filter into
 * a state that holds Any.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.skipforwardSpeed
import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.runtime.MutableState

class SkipForwardOrFilter private constructor(private val state: MutableState<Any?>, private val other: Any, private val classId: Byte) : () -> Unit {

    /**
     * The filter comes first in this constructor's arguments, unlike in the player constructor,
     * and gives classId 1.
     */
    constructor(filter: LibraryFilter, state: MutableState<Any?>) : this(state, filter, 1)

    constructor(state: MutableState<Any?>, state1: MutableState<MediaPlayerBase?>) : this(state, state1, 0)

    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val state2 = other as MutableState<MediaPlayerBase?>
                // Case 0 stores a Boolean in the Any? state, while case 1 stores an encoded filter
                // there.
                state.value = false
                val player = state2.value
                if (player != null) player.speedForward(skipforwardSpeed)
            }
            else -> {
                val filter = other as LibraryFilter
                // Only unfinished is flipped, for example from false to true, and all other filter
                // fields are copied unchanged before encoding.
                state.value = filter.copy(unfinished = !filter.unfinished).encode()
            }
        }
    }
}
