/*
 * One-argument function picked by classId. Case 0 formats a Byte as two lowercase hex digits. Any
 * other value casts its argument to SemanticsPropertyReceiver and returns Unit.
 */
package ac.mdiq.podcini.storage.library

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class LibraryMovesLambda5(
    private val classId: Byte
) : Function1<Any?, Any?> {
    override fun invoke(
        p1: Any?
    ): Any? {
        when (classId.toInt()) {
            // Negative bytes format as their unsigned value, so 10 gives "0a" and -1 gives "ff".
            0 -> return String.Companion.format("%02x", (p1 as Byte))
        }
        p1 as SemanticsPropertyReceiver?
        return Unit
    }
}
