/*
 * By classId, 0 writes the received Boolean into the captured state. Any other id returns the
 * NamespaceHolder's prefix at the given index.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import nl.adaptivity.xmlutil.core.impl.NamespaceHolder

class EpisodesLambda146(val value: Any, val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (classId) {
        0.toByte() -> {
            (value as MutableState<Any?>).value = p1 as Boolean
            Unit
        }
        else -> (value as NamespaceHolder).getPrefix(p1 as Int)
    }
}
