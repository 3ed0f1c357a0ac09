/*
 * Runs one of two no-argument callbacks, chosen by classId: id 0 clears a Boolean state to false
 * and returns Unit, and any other id returns a message naming the literal string that a
 * PlainStringParserOperation still expected when the input ended.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation

// Several no-argument lambdas share this class; classId selects the body to run.
class FeedsSettingsScreenKtExternalSyntheticLambda18(
    val state: Any?,
    val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                (state as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                // The expected string is wrapped in single quotes, so an operation expecting abc
                // gives "Unexpected end of input: yet to parse 'abc'".
                val operation = state as PlainStringParserOperation
                "Unexpected end of input: yet to parse '" + operation.string + '\''
            }
        }
    }
}
