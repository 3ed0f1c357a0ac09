/*
 * Backs two one-argument actions: filling a lazy list with one MonthlyStats row per month of the
 * view model's statistics, or attaching a position provider to a popup inside a disposable effect.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider

class StatisticsScreenLambda40(val first: Any, val second: Any, val classId: Byte) : Function1<Any?, Any> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(p: Any?): Any {
        return when (classId.toInt()) {
            0 -> {
                val vm = first as StatisticsVM
                // One flag is shared by every row: each row reads its value, and its callback sets
                // it to the negation of the value passed back.
                val displayUpArrow = second as MutableState<Boolean>
                val items = vm.monthStats
                (p as LazyListScope).itemsIndexed(items) { index, item ->
                    MonthlyStats(item, vm.totalDuration, vm.monthlyListening, vm.monthlyAvgSpeed, index == 0, displayUpArrow.value) { b -> displayUpArrow.value = !b }
                }
                Unit
            }
            else ->
                (first as PopupLayout).let { popup ->
                    popup.setPositionProvider(second as PopupPositionProvider)
                    // Recomputes placement at once, so the new provider takes effect without
                    // waiting; disposal does nothing.
                    popup.updatePosition()
                    (p as DisposableEffectScope).onDispose {}
                }
        }
    }
}
