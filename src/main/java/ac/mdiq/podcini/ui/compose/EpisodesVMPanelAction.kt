/*
 * Runs one of three actions on a single captured value, chosen by kind. Kind 0 switches a Boolean
 * state off. Kind 1 calls the factory currently held in a state and returns its item provider. Any
 * other kind resets the search query to an empty string.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.EverywhereSearchVM
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.MutableState

class EpisodesVMPanelAction(val captured: Any?, val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<Boolean>).value = false
            }
            1.toByte() -> {
                // Builds the item provider from the latest provider factory
                @Suppress("UNCHECKED_CAST")
                return (captured as MutableState<() -> Any?>).value.invoke() as LazyLayoutItemProvider?
            }
            else -> (captured as EverywhereSearchVM).changeQuery("")
        }
        // Kinds 0 and 2 reach this point and yield Unit.
        return Unit
    }
}
