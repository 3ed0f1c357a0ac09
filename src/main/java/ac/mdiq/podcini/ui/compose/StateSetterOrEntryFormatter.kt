/*
 * A shared callback picks one of two behaviours by classId: writing a string into a state, or
 * turning a map entry into text.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

// classId 0 stores the string in the state, otherwise formats a map entry with a "{prefix}" in front.
class StateSetterOrEntryFormatter(val first: Any?,
                                  val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (this.classId.toInt()) {
        0 -> return run {
            val text = it as String
            (first as MutableState<String>).value = text
            Unit
        }
        else -> return run {
            // Example: first "ns", key "a" and value 1 give {ns}a = "1".
            val entry = it as Map.Entry<*, *>
            "{${first as String}}${entry.key as String} = \"${entry.value}\""
        }
    }
    }
}
