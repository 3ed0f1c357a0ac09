/*
 * Creates a new MutableState holding false on each call, or returns a fixed timezone error
 * message.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

/** Several unrelated lambdas in one class; [classId] selects which body runs. */
class ArchiveUiLambda33(
    val classId: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> mutableStateOf(false)
            else -> "Invalid timezone format"
        }
    }
}
