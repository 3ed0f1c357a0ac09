/*
 * Performs one of two actions chosen by classId, each of which first casts its two captured
 * values.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

// classId selects which of the merged actions runs and what the captured values are
internal class LyricsEditAction(
    private val first: Any,
    private val second: Any,
    private val classId: Byte
) : Function0<Unit> {

    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val searchState = first as MutableState<Any?>
                val editState = second as MutableState<Any?>
                searchState.value = false
                editState.value = "edit"
            }
            else -> {
                // These bare casts narrow both values for the next line, and a wrong type throws
                // before the callback runs. The callback must return a Boolean, which is stored
                // into the shared BooleanRef.
                first as Ref.BooleanRef
                second as Function0<*>
                first.element = second.invoke() as Boolean
            }
        }
    }
}
