/*
 * With classId 0, returns the String key unchanged. Any other classId casts the item to
 * SemanticsPropertyReceiver, adds no semantics and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class StringIdentityOrEmptySemanticsLambda(private val classId: Byte) : (Any) -> Any {
    override operator fun invoke(item: Any): Any = when (classId) {
        0.toByte() -> run { val key: String = item as String; key }
        else -> run {
            item as SemanticsPropertyReceiver
            Unit
        }
    }
}
