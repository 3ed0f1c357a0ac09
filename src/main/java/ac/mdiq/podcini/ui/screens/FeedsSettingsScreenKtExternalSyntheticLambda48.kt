/*
 * Either sets a captured boolean state to false and returns Unit, or asks a
 * CursorAnchorInfoController to compute cursor anchor info and returns that result directly.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.runtime.MutableState

import kotlin.Unit

class FeedsSettingsScreenKtExternalSyntheticLambda48(val arg0: Any?, val classId: Byte): Function0<Any?> {
    override fun invoke(): Any? {
        when(classId) {
            0.toByte() -> {
                (arg0 as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                return (arg0 as CursorAnchorInfoController).calculateCursorAnchorInfo()
            }
        }
    }
}
