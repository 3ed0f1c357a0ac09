/*
 * Backs two zero-argument actions: hiding the view model's today statistics, which yields Unit, or
 * running a captured function and yielding true.
 */
package ac.mdiq.podcini.ui.screens

class StatisticsScreenLambda15(val target: Any, val classId: Byte) : Function0<Any> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> {
                (target as StatisticsVM).showTodayStats = false
                Unit
            }
            else -> {
                (target as Function0<*>).invoke()
                true
            }
        }
    }
}
