/*
 * Id 0 reads the captured view model's selected tab index; any other id sets a captured Boolean
 * state to true, which recomposes its readers.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.Unit

/* Shared no-argument lambda over one captured value; classId selects which body runs. */
class SearchVM4Lambda0(private val value: Any, private val classId: Byte) : Function0<Any?> {
    public override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> return (value as SearchVM).selectedTabIndex
            else -> {
                // Generics are erased at runtime, so this cast checks only MutableState, not
                // Boolean.
                @Suppress("UNCHECKED_CAST")
                (value as MutableState<Boolean>).value = true
                return Unit
            }
        }
    }
}
