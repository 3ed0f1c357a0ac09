/*
 * With classId 0, stores a Boolean into a state and returns Unit. With any other id, tests whether
 * a map entry's QName key lies in the namespace held by target.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import javax.xml.namespace.QName

@Suppress("UNCHECKED_CAST")
class MediaTagsLambda80(
    private val target: Any,
    private val classId:Byte
): Function1<Any, Any> {
    override fun invoke(entry: Any): Any {
        return when (classId.toInt()) {
            0 -> {
                val done = target as MutableState<Boolean>
                done.value = entry as Boolean
                Unit
            }
            else -> {
                val namespace = target as String
                entry as Map.Entry<QName, String>
                entry.key.namespaceURI == namespace
            }
        }
    }
}
