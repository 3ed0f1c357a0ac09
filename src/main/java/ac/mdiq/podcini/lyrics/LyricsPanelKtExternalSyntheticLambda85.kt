/*
 * A callback that sets a mutable state to true (byte 0) or false (byte 1). For any other byte, it
 * calls a stored no-argument function and returns true.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelKtExternalSyntheticLambda85 : Function0<Any> {

    val captured: Any

    val classId: Byte

    constructor(value: Any, classId: Byte) {
        this.classId = classId
        this.captured = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (this.classId.toInt()) {
            0 -> {
                (captured as MutableState<Any?>).value = true
            }
            1 -> {
                (captured as MutableState<Any?>).value = false
            }
            else -> {
                (captured as Function0<*>).invoke()
                // Only this branch returns a Boolean; the state branches return Unit, so the
                // result type depends on the byte.
                return true
            }
        }
        return Unit
    }
}
