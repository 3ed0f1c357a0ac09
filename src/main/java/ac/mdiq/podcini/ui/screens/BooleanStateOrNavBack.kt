/*
 * A classId of 0 yields a new false MutableState, while any other value calls navBack and returns
 * Unit, so callers must check the result's type.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.mutableStateOf

internal class BooleanStateOrNavBack(private val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> mutableStateOf(false)
            else -> {
                navBack()
                Unit
            }
        }
    }
}
