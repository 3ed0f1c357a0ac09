/*
 * Returns Unit for classId 0 or 1, and a fresh empty LinkedHashMap on every call for any other id.
 */
package ac.mdiq.podcini.ui.compose

import java.util.LinkedHashMap

// Shared callback whose result is selected by classId.
class CommonConfirmLambda0(private val classId: Byte): () -> Any {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> Unit
            1 -> Unit
            else -> LinkedHashMap<Any?, Any?>()
        }
    }
}
