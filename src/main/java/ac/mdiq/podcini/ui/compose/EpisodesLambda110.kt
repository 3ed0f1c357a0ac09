/*
 * No-argument action that writes a fixed value into captured state. classId 0 sets an int state to
 * 1, and any other classId sets a Boolean state to false. The state must match the branch's type,
 * or the cast throws.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class EpisodesLambda110 : Function0<Unit> {
    private val classId: Byte

    constructor(state: MutableState<*>, classId: Byte) {
        this.state = state
        this.classId = classId
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (this.classId.toInt()) {
            0 -> {
                (state as MutableIntState).intValue = 1
                return
            }

            else -> {
                (state as MutableState<Boolean>).value = false
                return
            }
        }
    }

    private val state: MutableState<*>
}
