/*
 * Picks one of two actions by classId: 0 returns a new false MutableState, and any other value
 * runs navBack and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.mutableStateOf

class StateOrNavBackAction(
    private val classId: Byte
) : () -> Any {
    override fun invoke(): Any {
        when (classId.toInt()) {
            // A fresh state object is made on every call, so callers must keep the result.
            0 -> return mutableStateOf(false)
            else -> {
                navBack()
                return Unit
            }
        }
    }
}
