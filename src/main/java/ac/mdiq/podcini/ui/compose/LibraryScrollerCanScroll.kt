/*
 * Reports whether the text field can still scroll forward: offset 0 with maximum 40 gives true,
 * while offset equal to maximum gives false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.TextFieldScrollerPosition

internal class LibraryScrollerCanScroll(
    private val position: TextFieldScrollerPosition
) : () -> Boolean {
    override fun invoke(): Boolean {
        return position.offset < position.maximum
    }

}
