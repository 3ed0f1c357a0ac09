/*
 * Routes a one-argument call by id to one of five actions: setting a text field state, setting an
 * ActionButton's processing count, joining terms into an OR clause, registering a pinnable item's
 * disposal, or looking up a regex match group.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.ActionButton
import ac.mdiq.podcini.ui.screens.EverywhereSearchVMLambda1
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class FeedsLambda38(val captured: Any?,  private val id: Byte): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(id) {
            0.toByte() -> (captured as MutableState<TextFieldValue>).value = p1 as TextFieldValue
            1.toByte() -> (captured as ActionButton).processing.intValue = p1 as Int
            // A list of two yields "(a OR b)", with each element passed through the transform; an
            // empty list yields "()".
            2.toByte() -> return (captured as List<*>).joinToString(separator = " OR ", prefix = "(", postfix = ")", transform = EverywhereSearchVMLambda1(p1 as Int))
            3.toByte() -> {
                val item = captured as LazyLayoutPinnableItem
                return (p1 as DisposableEffectScope).onDispose { item.onDisposed() }
            }
            else -> return (captured as MatchGroupCollection)[p1 as Int]
        }
        return Unit
    }
}
