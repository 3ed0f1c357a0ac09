/*
 * A callback that sets a mutable state to true (byte 0) or false (byte 1). For any other byte, it
 * calls a stored no-argument function and returns true.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelKtExternalSyntheticLambda85 : Function0<Any> {

    val `f$0`: Any

    val `$classId`: Byte

    constructor(value: Any, b: Byte) {
        this.`$classId` = b
        this.`f$0` = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (this.`$classId`.toInt()) {
            0 -> {
                (`f$0` as MutableState<Any?>).value = true
            }
            1 -> {
                (`f$0` as MutableState<Any?>).value = false
            }
            else -> {
                (`f$0` as Function0<*>).invoke()
                // Only this branch returns a Boolean; the state branches return Unit, so the
                // result type depends on the byte.
                return true
            }
        }
        return Unit
    }
}
