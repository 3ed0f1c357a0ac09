/*
 * Picks by classId between two one-argument callbacks: one stores a new TextFieldValue in the
 * captured state, the other records a frame time on a SeekableTransitionState.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class EpisodesExternalSyntheticLambda134(val captured: Any?, val classId: Byte) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val state = captured as MutableState<TextFieldValue>
                val value = p1 as TextFieldValue
                state.value = value
                return Unit
            }
            else -> {
                (captured as SeekableTransitionState<*>).lastFrameTimeNanos = p1 as Long
                return Unit
            }
        }
    }
}
