/*
 * Makes a new int state starting at 0 when classId is 0, and null for any other classId.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableIntStateOf

class IntStateFactory(private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> mutableIntStateOf(0)
            else -> null
        }
    }
}
