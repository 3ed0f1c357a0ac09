/*
 * Chooses its action by classId: 0 writes a Boolean into a MutableState and returns Unit, while
 * any other id reads a BooleanArray at the node's elementIdx and returns the inverse.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode

class StateSetterOrNegator(
    private val target: Any,
    private val classId: Byte,
) : ((Any) -> Any) {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        value: Any
    ): Any =
        when (classId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = value as Boolean
                Unit
            }
            else -> { // Negate
                // Only the negated value is returned; the array itself is left unchanged.
                !((target as BooleanArray)[(value as XmlOrderNode).elementIdx])
            }
        }
}
