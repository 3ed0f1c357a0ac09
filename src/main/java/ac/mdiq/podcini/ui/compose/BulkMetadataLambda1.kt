/*
 * Returns a fresh observable state holding an empty HashMap when classId is 0, and the JSON
 * literal serializer's descriptor for any other value.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.json.JsonLiteralSerializer

class BulkMetadataLambda1(@JvmField val classId: Byte) : () -> Any {
    // classId picks which of the merged lambda bodies runs
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> mutableStateOf(HashMap<Any, Any>())
            else -> JsonLiteralSerializer.descriptor
        }
    }
}
