/*
 * Backs two zero-argument actions: stepping the statistics date back seven days and reloading
 * daily stats, or saving a hosted view's hierarchy state.
 */
package ac.mdiq.podcini.ui.screens

import android.os.Parcelable
import android.util.SparseArray
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus

class StatisticsScreenLambda22(val target: Any, val classId: Byte) : Function0<Any> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> {
                with(target as StatisticsVM) {
                    date = date.minus(7, DateTimeUnit.DAY)
                    // Runs after the date change, so the reload reads the new week.
                    loadDailyStats()
                }
                Unit
            }
            else -> {
                // A fresh array is filled and returned on every call, so no saved state is shared
                // between calls.
                val array = SparseArray<Parcelable>()
                (target as ViewFactoryHolder<*>).typedView.saveHierarchyState(array)
                array
            }
        }
    }
}
