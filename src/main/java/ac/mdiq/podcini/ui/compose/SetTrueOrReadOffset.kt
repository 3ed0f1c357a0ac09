/*
 * Packs two no-argument callbacks into one class chosen by classId: id 0 sets a Boolean state to
 * true, and any other id returns the state's Offset.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

// Two callbacks sharing one class; classId selects the body.
class SetTrueOrReadOffset(private val source: State<*>, private val classId: Byte) : Function0<Any> {

    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> {
                val state = source as MutableState<Boolean>

                state.value = true
            }
            else -> {
                return source.value as Offset
            }
        }
        // The setter branch returns Unit, since invoke must return a value.
        return Unit
    }
}
