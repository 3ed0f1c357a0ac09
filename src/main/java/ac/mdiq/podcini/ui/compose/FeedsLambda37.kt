/*
 * Dispatches on classId to one of two behaviours for a one-argument call. Id 0 writes a Boolean
 * event into a MutableState, and any other id looks up an item index in a lazy layout's item
 * provider. The target must match the branch's expected type, or the cast throws
 * ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.runtime.MutableState

class FeedsLambda37(private val classId:Byte, private val target:Any) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                (target as MutableState<Boolean>).value = event as Boolean
                return Unit
            }
            else -> {
                // Index of the item whose key equals the event, or -1 if none matches
                val itemProvider = (target as LazyLayoutSemanticsModifierNode).itemProviderLambda.invoke()
                val itemCount = itemProvider.itemCount
                // This is a linear scan, so each call costs up to itemCount key lookups. If keys
                // repeat, the lowest index wins.
                for (i in 0..<itemCount) {
                    if (itemProvider.getKey(i) == event) return i
                }
                return -1
            }
        }
    }
}
