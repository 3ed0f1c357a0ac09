/*
 * A byte-selected action: id 0 returns a new boolean state set to false, id 1 navigates back and
 * returns Unit, and any other id returns null.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.mutableStateOf

internal class StateOrNavBack(private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                mutableStateOf(false)
            }
            1.toByte() -> {
                navBack()
                Unit
            }
            else -> null
        }
    }
}
