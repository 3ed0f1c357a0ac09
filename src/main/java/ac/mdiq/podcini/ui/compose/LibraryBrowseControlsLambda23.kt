/*
 * Runs one of two actions chosen by classId: with 0 it sets a boolean state to true, and otherwise
 * it reports whether a text field's scroll offset is past its start.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.MutableState

/**
 * Merged lambda: classId 0 sets a flag to true, any other classId tells whether
 * a text field is scrolled away from its start.
 */
class LibraryBrowseControlsLambda23(
    val first: Any?,
    val classId: Byte
) : () -> Any {
    override fun invoke(): Any {
        when(classId) {
            0.toByte() -> {
                this.first as MutableState<Boolean>
                this.first.value = true
                return Unit
            }
            else -> {
                this.first as TextFieldScrollerPosition
                // Only a strictly positive offset counts as scrolled, so 0f gives false and 0.5f
                // gives true.
                return this.first.offset > 0f
            }
        }
    }
}
