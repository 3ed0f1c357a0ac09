/*
 * Runs one of two bodies picked by `$classId`: computing a transition's total duration in
 * nanoseconds, or setting showFilter to true on StatisticsVM.
 */
package androidx.compose.animation.core

import ac.mdiq.podcini.ui.screens.StatisticsVM

// Several lambda bodies share this class; `$classId` selects the one to run.
class TransitionExternalSyntheticLambda3(val `$closure`: Any, val `$classId`: Byte) : Function0<Any> {
    override fun invoke(): Any =
        when (`$classId`.toInt()) {
            0 -> (this.`$closure` as Transition<*>).calculateTotalDurationNanos()
            else -> {(`$closure` as StatisticsVM).showFilter = true; Unit}
        }
}
