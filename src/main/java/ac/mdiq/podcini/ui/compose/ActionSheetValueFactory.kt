/*
 * Supplies initial values on demand, and every call returns a new object rather than a shared one.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf
import java.util.UUID

// classId 0 creates a boolean state, any other id a random UUID string
class ActionSheetValueFactory(private val classId: Byte) : () -> Any? {
    /**
     * The Byte is widened to Int first, so negative ids also reach the UUID branch.
     */
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> mutableStateOf(false)
        else -> UUID.randomUUID().toString()
    }
}
