/*
 * Acts as a one-argument callback whose classId picks the action. With classId 0, it stores the
 * incoming String in a captured MutableState. With any other value, it sets isInTouchMode on a
 * captured LegacyTextFieldState from a Boolean. It always returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.MutableState

class ArchiveChoiceDialogLambda5(private val captured: Any, private val classId: Byte) : Function1<@ParameterName(name = "it") Any, @ParameterName(name = "it") Any> {
    override fun invoke(p1: Any): Any {
        return when (this.classId) {
            0.toByte() -> {
                val mutableState = this.captured as MutableState<String>
                mutableState.value = p1 as String
                Unit
            }
            else -> {
                // Every classId other than 0 reaches this branch, so captured must be a
                // LegacyTextFieldState or the cast throws.
                val legacyTextFieldState = this.captured as LegacyTextFieldState
                legacyTextFieldState.isInTouchMode = p1 as Boolean
                Unit
            }
        }
    }
}
