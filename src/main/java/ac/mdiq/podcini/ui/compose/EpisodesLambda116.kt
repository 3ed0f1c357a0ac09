/*
 * No-argument action that writes a fixed value into captured state. classId 0 sets an int state to
 * 5, and any other classId clears a String state to the empty string. The state must match the
 * branch, or the cast throws.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class EpisodesLambda116 : Function0<Unit> {
    private val classId: Byte

    constructor(state: MutableState<*>, classId: Byte) {
        this.state = state
        this.classId = classId
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (this.classId.toInt()) {
            0 -> {
                (state as MutableIntState).intValue = 5
                return
            }

            else -> {
                (state as MutableState<String>).value = ""
                return
            }
        }
    }

    private val state: MutableState<*>
}
