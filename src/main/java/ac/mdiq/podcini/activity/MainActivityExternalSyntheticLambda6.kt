/*
 * Runs one of three no-argument actions, chosen by classId: asking MainActivity to check for and
 * request unrestricted background activity, setting a Boolean state to false, or returning what a
 * selection modifier node's layout coordinates provider gives.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.text.modifiers.SelectionModifierNode
import androidx.compose.runtime.MutableState

// Holds several unrelated lambdas; classId selects which one runs.
class MainActivityExternalSyntheticLambda6(@JvmField val target: Any?, @JvmField val classId: Byte) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                (target as MainActivity).checkAndRequestUnrestrictedBackgroundActivity()
                Unit
            }
            1 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            else -> (target as SelectionModifierNode).layoutCoordinatesProvider()
        }
    }
}
