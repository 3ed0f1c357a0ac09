/*
 * Acts as a one-argument function whose behaviour depends on the stored selector byte, applying
 * the argument to the single captured value: it stores a string into a mutable state, runs an IME
 * action on a text field state, or tests collection membership.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.ImeAction

// One class serving several merged lambdas; `$r8$classId` selects which body runs.
class `FeedsKt$$ExternalSyntheticLambda9`(captured: Any?, classId: Byte) : (Any?) -> Any? {
    @JvmField
    val `$r8$classId`: Byte = classId

    @JvmField
    val `f$0`: Any? = captured

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        val captured = `f$0`
        // Any selector other than 0 or 1 falls to the membership test, so the captured value must
        // then be a collection or the cast fails.
        return when (`$r8$classId`.toInt()) {
            0 -> {
                (captured as MutableState<String>).value = argument as String
                // Assignment yields no value, so Unit is returned.
                Unit
            }
            1 -> (captured as LegacyTextFieldState).keyboardActionRunner.runAction(argument as ImeAction)
            else -> (captured as Collection<Any?>).contains(argument)
        }
    }
}
