/*
 * Returns a value chosen by classId on each call: 0 makes a new mutable string state, any other id
 * returns the JsonNull serializer descriptor.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.json.JsonNull

@Suppress("UNCHECKED_CAST")
class MediaTagsLambda44(private val classId:Byte): Function0<Any> {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> mutableStateOf("")
            else -> JsonNull.serializer().descriptor
        }
    }
}
