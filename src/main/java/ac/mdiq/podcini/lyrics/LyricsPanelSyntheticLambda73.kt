/*
 * Acts on one state, chosen by classId: 0 empties a String state, 1 flips a Boolean, and every
 * other value, such as 2 or -1, forces the Boolean to false.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelSyntheticLambda73(val first: MutableState<*>, val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (first as MutableState<String>).value = ""
                return Unit
            }
            1 -> {
                val flag = first as MutableState<Boolean>
                flag.value = !flag.value
                return Unit
            }
            else -> {
                (first as MutableState<Boolean>).value = false
                return Unit
            }
        }
    }
}
