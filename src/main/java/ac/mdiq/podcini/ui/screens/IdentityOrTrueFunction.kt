/*
 * Returns its argument cast to String when classId is 0, and true for any other classId regardless
 * of the pointer type passed.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.input.pointer.PointerType

class IdentityOrTrueFunction(
    private val classId: Byte
) : (Any?) -> Any {
    override fun invoke(p1: Any?) = when (classId) {
        0.toByte() -> {
            (p1 as String)
        }

        else -> {
            val changes = p1 as PointerType?
            true
        }
    }

}
