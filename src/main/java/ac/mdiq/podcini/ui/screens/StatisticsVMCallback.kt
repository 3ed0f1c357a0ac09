/*
 * Provides two two-argument callbacks chosen by classId: a FeedStatistics comparator and the
 * content of an add-button icon.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kotlin.jvm.functions.Function2
import studio.beldavan.podcini.R

class StatisticsVMCallback(private val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val o1 = p1 as FeedStatistics
                val o2 = p2 as FeedStatistics
                // The arguments are swapped to sort by timePlayed in descending order; with o1 at
                // 120 and o2 at 300 the result is positive, so o2 comes first.
                return compareValuesBy(o2, o1) { it.item.timePlayed }
            }
            else -> {
                p1 as Composer
                val `$changed` = p2 as Int
                if (p1.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) Icon(Icons.Filled.Add, stringResource(R.string.ui_add_term, p1), null, 0L, p1, 0, 12)
                else p1.skipToGroupEnd()
                return Unit
            }
        }
    }
}
