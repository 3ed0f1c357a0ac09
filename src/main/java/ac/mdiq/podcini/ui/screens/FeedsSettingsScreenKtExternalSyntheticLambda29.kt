/*
 * Either sets a captured boolean state to false and returns Unit, or returns the scope held by a
 * NestedScrollDispatcher, read at the moment of the call.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher

import kotlin.Unit

class FeedsSettingsScreenKtExternalSyntheticLambda29(val arg0: Any?, val classId: Byte): Function0<Any?> {
    override fun invoke(): Any? {
        when(classId) {
            0.toByte() -> {
                (arg0 as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                return (arg0 as NestedScrollDispatcher).scope
            }
        }
    }
}
