/*
 * Either sets a string state to a fixed unit text, ignoring the argument, or adds a text field's
 * current layout result to the given list.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.MutableState

class PlaybackLambda61(private val first: Any,private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (classId) {
        0.toByte() -> {
            (first as MutableState<String>).value = "Hz" }
        else -> {
            val cap1 = first as TextFieldDecoratorModifierNode
                        val list = p1 as MutableList<Any?>
                        // Yields the result of the add when a layout result exists; otherwise it
                        // yields false and leaves the list unchanged.
                        cap1.textLayoutState.layoutResult?.let { list.add(it) } ?: false }
    }
}
