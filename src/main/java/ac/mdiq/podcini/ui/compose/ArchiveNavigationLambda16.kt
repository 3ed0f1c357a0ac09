/*
 * Handles two click actions chosen by variant: moving a key one place earlier in a saved list, or
 * applying a library filter and clearing a text state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Variant 0: moves an item one place up and saves the order; otherwise applies a filter and clears the text
class ArchiveNavigationLambda16(private val captured: Any?, private val state: MutableState<Any?>, private val extra: Any?, private val variant: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (variant.toInt()) {
            0 -> {
                val key = captured as String
                val scope = extra as CoroutineScope
                val order = state as MutableState<List<String>>
                val index = order.value.indexOf(key)
                // Index 0 (already first) and -1 (absent) leave the list unchanged, but the
                // handler still returns true.
                if (index > 0) {
                    move(order, key, order.value[index - 1])
                    // order.value is read after move, so the saved order is the updated one.
                    edit(scope, ArchiveNavigationLambda3(order.value, 0))
                }
                return true
            }
            else -> {
                val filter = captured as LibraryFilter
                val text = extra as MutableState<String>
                state.value = filter.encode()
                text.value = ""
                return Unit
            }
        }
    }
}
