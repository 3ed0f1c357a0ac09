/*
 * Runs one of two actions chosen by the selector: 0 calls the activity's unrestricted-background
 * check, any other value invokes the text field's autofill request if one is set.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

class MainActivityExternalSyntheticLambda7(private val target: Any, private val classId: Byte) : () -> Unit {
    override fun invoke(){
        when (classId.toInt()) {
            0 -> (target as MainActivity).checkAndRequestUnrestrictedBackgroundActivity()
            else -> (target as TextFieldSelectionState).requestAutofillAction?.invoke()
        }
    }

}
