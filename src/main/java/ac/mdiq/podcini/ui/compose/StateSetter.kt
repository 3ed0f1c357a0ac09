/*
 * Writes a value from a change callback into a MutableState, casting it by classId.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class StateSetter(private val state: MutableState<*>, private val classId: Byte) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val target = state as MutableState<Any?>
        // Id 0 casts to String and any other id to Boolean.
        when(classId.toInt()) {
            0x00 -> { target.value=value as String }
            else -> { target.value=value as Boolean }
         }
    }
}
