/*
 * Three no-argument callbacks selected by classId. Id 0 sets a boolean state to false. Id 1 acts
 * on a text field: it focuses the field or, if the field is already focused, shows the keyboard.
 * Any other id runs a native find-all for a Realm query and wraps the returned handle.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.query.ObjectQuery

import kotlin.Unit

class FeedsSettingsScreenKtExternalSyntheticLambda45(val arg0: Any?, val classId: Byte): Function0<Any?> {
    override fun invoke(): Any {
        when(classId) {
            0.toByte() -> {
                (arg0 as MutableState<Boolean>).value = false
                return Unit
            }
            1.toByte() -> {
                val node = arg0 as CoreTextFieldSemanticsModifierNode
                val state: LegacyTextFieldState = node.state
                val focusRequester: FocusRequester = node.focusRequester
                // A read-only field can still receive focus, but this branch never shows the
                // keyboard for it.
                val readOnly = node.readOnly
                // Focus the field first; once focused, bring up the keyboard unless read-only
                if (!state.hasFocus) {
                    focusRequester.requestFocus()
                } else if (!readOnly) {
                    // The controller may be null; in that case no keyboard appears, and the branch
                    // still returns true.
                    val keyboardController: SoftwareKeyboardController? = state.keyboardController
                    keyboardController?.show()
                }
                // True is returned on every path, including a focused read-only field where
                // nothing happens.
                return true
            }
            else -> {
                val queryPointer = (arg0 as ObjectQuery<*>).queryPointer
                // The native call takes the query's raw pointer and returns a Long handle, which
                // is wrapped without further inspection.
                val realmQueryFindAll = realmcJNI.realm_query_find_all(queryPointer.ptr)
                return LongPointerWrapper<Nothing>(realmQueryFindAll)
            }
        }
    }
}
