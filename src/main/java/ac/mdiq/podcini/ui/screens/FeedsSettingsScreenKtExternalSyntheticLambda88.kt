/*
 * Either sets a captured boolean state to true, or builds an error message saying the input ended
 * before the operation's expected string was read. For example, an operation expecting "GMT"
 * yields: Unexpected end of input: yet to parse 'GMT'.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

import kotlin.Unit

import kotlinx.datetime.internal.format.parser.PlainStringParserOperation

class FeedsSettingsScreenKtExternalSyntheticLambda88(val arg0: Any?, val classId: Byte): Function0<Any?> {
    override fun invoke(): Any {
        when(classId) {
            0.toByte() -> {
                (arg0 as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                val operation = arg0 as PlainStringParserOperation
                return "Unexpected end of input: yet to parse '" + operation.string + '\''
            }
        }
    }
}
