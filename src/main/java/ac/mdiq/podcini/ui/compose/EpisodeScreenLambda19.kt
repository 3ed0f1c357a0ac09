/*
 * A no-argument callback on a Boolean state: classId 0 sets it to true, and any other value
 * toggles it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

import kotlin.Unit

class EpisodeScreenLambda19(private val state: MutableState<Boolean>, private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        if (classId.toInt() == 0) {
            state.value = true
            return Unit
        } else {
            state.value = !state.value
            return Unit
        }
    }
}
