/*
 * Supplies default values by classId: a new false Boolean state for id 0, and IntOffset.Zero
 * otherwise.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset

class ArchiveDefaultStates(private val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        return when (classId) {
            0.toByte() -> mutableStateOf(false)
            else -> IntOffset.Zero
        }
    }
}
