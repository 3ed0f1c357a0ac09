/*
 * Runs one of two no-argument actions, chosen by classId. Value 0 asks MainActivity to check for
 * and request unrestricted background activity, and any other value returns whether the text
 * toolbar is hidden.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

// Holds several unrelated lambdas; classId selects which one runs.
class MainActivityExternalSyntheticLambda17(@JvmField val target: Any?, @JvmField val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        // Every value other than 0 treats target as a TextFieldSelectionState.
        return when (classId.toInt()) {
            0 -> {
                (target as MainActivity).checkAndRequestUnrestrictedBackgroundActivity()
                Unit
            }
            else -> !(target as TextFieldSelectionState).textToolbarShown
        }
    }
}
