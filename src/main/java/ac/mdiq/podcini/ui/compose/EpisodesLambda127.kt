/*
 * Selector 0 stores the incoming text field value in the captured state. Selector 1 sets the
 * content description. Any other selector forwards the incoming Long to the captured callback and
 * returns what it returns.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.TextFieldValue

class EpisodesLambda127(
    private val captured0: Any,
    private val captured1: Byte,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any =
        run {
            when (captured1.toInt()) {
                0 -> {
                    (captured0 as MutableState<TextFieldValue>).value = p1 as TextFieldValue
                }
                1 -> {
                    (p1 as SemanticsPropertyReceiver).contentDescription = captured0 as String
                }
                else -> {
                    (captured0 as (Long) -> Any).invoke(p1 as Long)
                }
            }
        }
}
