/*
 * Backs two zero-argument actions: stepping the statistics date back one day and reloading daily
 * stats, or running a hosted view's reset block on that view.
 */
package ac.mdiq.podcini.ui.screens

import android.view.View
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus

class StatisticsScreenLambda24(val target: Any, val classId: Byte) : Function0<Any> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> {
                with(target as StatisticsVM) {
                    // For example, a date on the 10th becomes the 9th before the reload reads it.
                    date = date.minus(1, DateTimeUnit.DAY)
                    loadDailyStats()
                }
                Unit
            }
            else -> {
                (target as ViewFactoryHolder<View>).let { it.resetBlock(it.typedView) }
                Unit
            }
        }
    }
}
