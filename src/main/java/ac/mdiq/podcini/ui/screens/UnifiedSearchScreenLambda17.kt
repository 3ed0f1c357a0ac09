/*
 * Runs one of two no-argument actions on a captured value, chosen by id: id 0 flips the
 * library-only flag and copies it outward, and other ids request a redraw.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.ui.node.invalidateDraw

class UnifiedSearchScreenLambda17(private val arg0: Any?, val id: Byte) : () -> Any {
    override fun invoke(): Any {
        when(id.toInt()) {
            0 -> {
                val vm = arg0 as EverywhereSearchVM
                vm.libraryOnly = !vm.libraryOnly
                // Runs after the flip, so saved state and the session both get the new value.
                vm.saved.set(vm.libraryOnly, "libraryOnly")
                SearchSession.libraryOnly = vm.libraryOnly
            }
            else -> {
                val animator = arg0 as LazyLayoutItemAnimator<*>
                val el = animator.displayingNode
                // Nothing is redrawn while no node is displaying.
                if (el != null) el.invalidateDraw()
            }
        }
        return Unit
    }
}
