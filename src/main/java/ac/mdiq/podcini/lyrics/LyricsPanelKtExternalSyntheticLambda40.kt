/*
 * Updates one captured Boolean state by classId: id 1 flips it, while id 0 and every other id set
 * it to false.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
class LyricsPanelKtExternalSyntheticLambda40(val state: MutableState<*>, val classId: Byte) : Function0<Any?> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(): Any? {
        // The cast is unchecked, so only the toggle branch, which reads the value as a Boolean,
        // needs the state to really hold one.
        val flag = state as MutableState<Boolean>
        when (classId.toInt()) {
            0 -> {
                flag.value = false
                return Unit
            }
            1 -> {
                flag.value = !(flag.value as Boolean)
                return Unit
            }
            else -> {
                flag.value = false
                return Unit
            }
        }
    }
}
