/*
 * Toggles a captured boolean state when classId is 0; any other id does nothing, and every path
 * returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class MediaTagsExternalSyntheticLambda90(val captured: Any?, val classId: Byte) : Function0<Any> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                val state = captured as MutableState<Boolean>
                // Inverts the current value, so true becomes false and two calls restore the start
                // value.
                state.let { p0 -> p0.value = state.value.not() }
                return Unit
            }
            else -> return Unit
        }
    }
}
