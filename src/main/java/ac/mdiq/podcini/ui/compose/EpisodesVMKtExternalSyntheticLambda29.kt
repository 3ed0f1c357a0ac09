/*
 * Callback over one captured object. Id 0 sets a Boolean MutableState to false, and any other id
 * reads the AppWidgetSession's glanceState and discards it. Both paths return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.glance.appwidget.AppWidgetSession

class EpisodesVMKtExternalSyntheticLambda29(@JvmField val `f$0`: Any?, b: Byte) : Function0<Any?> {
    // Selects which of the merged lambda bodies this instance runs
    @JvmField
    val `$r8$classId`: Byte = b

    override fun invoke(): Any? {
        val obj = `f$0`
        when (`$r8$classId`.toInt()) {
            0 -> (obj as MutableState<Boolean>).value = false
            else -> (obj as AppWidgetSession).glanceState
        }
        return Unit
    }
}
