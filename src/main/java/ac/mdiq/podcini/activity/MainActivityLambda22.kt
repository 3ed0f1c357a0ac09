/*
 * Stores its argument in a shared MutableState: a Boolean for id 0, and a toList copy for other
 * ids, detached from later edits to the incoming list.
 */
package ac.mdiq.podcini.activity

import androidx.compose.runtime.MutableState

class MainActivityLambda22(private val state: MutableState<Any?>, private val classId: Byte) : (Any?) -> Unit {
    operator fun invoke(checked: Boolean) {
        state.value = checked
    }
    override fun invoke(arg: Any?) {
        when (classId.toInt()) {
            0 -> invoke(arg as Boolean)
            else -> state.value = (arg as List<*>).toList()
        }
    }
}
