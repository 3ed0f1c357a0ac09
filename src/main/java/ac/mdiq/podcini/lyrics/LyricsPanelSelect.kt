/*
 * Click handler whose two constructors fix the byte code. One takes an AVPlayerVM and a state and
 * sets code 1; the other takes two states and sets code 0.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.AVPlayerVM
import ac.mdiq.podcini.ui.screens.setActPlayerId
import androidx.compose.runtime.MutableState

class LyricsPanelSelect : () -> Unit {
    private val state: MutableState<Any?>
    private val vmOrState: Any?
    private val classId: Byte

    constructor(vm: AVPlayerVM, state: MutableState<Any?>) {
        classId = 1
        this.state = state
        vmOrState = vm
    }

    constructor(state: MutableState<Any?>, mode: MutableState<Any?>) {
        classId = 0
        this.state = state
        vmOrState = mode
    }

    override fun invoke() {
        when (this.classId) {
            0.toByte() -> {
                // The second state is typed Any? but receives a String here, so code that reads it
                // must expect text.
                state.value = false
                (vmOrState as MutableState<Any?>).value = "matches"
            }
            else -> {
                // A true playerId maps to 1 and false maps to 0. The player id is set before the
                // state becomes true.
                setActPlayerId(if ((vmOrState as AVPlayerVM).playerId) 1 else 0)
                state.value = true
            }
        }
    }
}
