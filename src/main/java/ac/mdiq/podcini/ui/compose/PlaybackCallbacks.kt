/*
 * Acts as one callable whose behavior is picked by classId: it filters text into a string state,
 * stores a boolean flag in app preferences, or tests whether a map entry's QName key belongs to a
 * captured namespace, with captured cast unchecked to whatever its branch expects.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import javax.xml.namespace.QName

// 0 accepts only empty or whole-number text, 1 boolean pref setter, 2 matches entries by namespace URI
class PlaybackCallbacks(private val captured: Any, private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (classId.toInt()) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val s = captured as MutableState<String>
            val text = p1 as String
            // Example: "42" is stored and "4a" leaves the old value, while "" is kept so the field
            // can be cleared.
            if (text.isEmpty() || text.toIntOrNull() != null) s.value = text
            Unit
        }

        1 -> {
            @Suppress("UNCHECKED_CAST")
            val s = captured as State<AppPrefs>
            val enabled = p1 as Boolean
            upsertBlk(s.value) { it.testVersion = enabled }
            Unit
        }

        else -> {
            // This branch returns a Boolean, while the other two return Unit.
            val ns = captured as String
            ((p1 as Map.Entry<*, *>).key as QName).namespaceURI == ns
        }
    }
}
