/*
 * Chooses one of three zero-argument jobs by kind: 0 sets a MutableState flag to false, 1 returns
 * the dispatcher's scope, and any other kind builds an end-of-input error message naming what the
 * parser still expects.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation

class ResetOrScopeOrParseLambda(private val value: Any, private val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0.toByte() -> { (value as MutableState<Any?>).value = false; Unit }
        1.toByte() -> (value as NestedScrollDispatcher).scope
        else -> "Unexpected end of input: yet to parse ${(value as NumberSpanParserOperation).whatThisExpects}"
    }
}
