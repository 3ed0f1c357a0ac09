/*
 * Holds two no-argument actions, and only the secondary constructors set classId. The two-state
 * constructor gives id 0, which clears a Boolean flag and sets a String mode to "shift". The
 * AVPlayerVM constructor gives id 1, which sets the active player from the view model and then
 * sets the flag to true.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.AVPlayerVM
import ac.mdiq.podcini.ui.screens.setActPlayerId
import androidx.compose.runtime.MutableState

/**
 * The primary constructor is private, so classId always matches the types stored in state and
 * second.
 */
@Suppress("UNCHECKED_CAST")
class LyricsPanelKtExternalSyntheticLambda83 private constructor(
    val classId: Byte,
    val state: MutableState<*>,
    val second: Any?
) : Function0<Any?> {

    constructor(vm: AVPlayerVM, state: MutableState<*>) : this(1.toByte(), state, vm)

    constructor(state: MutableState<*>, mode: MutableState<*>) : this(0.toByte(), state, mode)

    // classId selects which of the merged lambda bodies runs
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val mode = second as MutableState<String>
                (state as MutableState<Boolean>).value = false
                mode.value = "shift"
                return Unit
            }
            else -> {
                // A true playerId maps to 1 and false to 0, and the active player is set before
                // the flag turns true.
                setActPlayerId(if ((second as AVPlayerVM).playerId) 1 else 0)
                (state as MutableState<Boolean>).value = true
                return Unit
            }
        }
    }
}
