/*
 * Runs one of three actions chosen by classId: it flips a Boolean state, groups three search
 * settings, or reads the maximum scroll offset of a lazy layout.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.EverywhereSearchVM
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.runtime.MutableState

class EpisodesVMSyntheticLambda61(val captured: Any?, val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        return when (classId) {
            0.toByte() -> {
                val state = captured as MutableState<Boolean>
                // Each call inverts the flag, so two calls restore the original value.
                state.value = !state.value
                Unit
            }
            1.toByte() -> {
                val vm = captured as EverywhereSearchVM
                // Triple compares by its parts, so a change to query, scope or libraryOnly yields
                // an unequal value.
                Triple(vm.query, vm.scope, vm.libraryOnly)
            }
            else -> (captured as LazyLayoutSemanticsModifierNode).state.maxScrollOffset
        }
    }
}
