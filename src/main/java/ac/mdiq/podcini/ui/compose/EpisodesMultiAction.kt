/*
 * Wraps a target as a callable that switches on classId: 0 runs it as a lambda, 1 sets a Boolean
 * state, and any other value reads glanceState from an AppWidgetSession.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.glance.appwidget.AppWidgetSession

class EpisodesMultiAction(private val target: Any?, val classId: Byte): Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> (target as () -> Unit)()
            // sets a delegated state flag of UnifiedLibraryScreen to true
            1 -> (target as MutableState<Boolean>).value = true
            else -> (target as AppWidgetSession).glanceState
        }
        // Unit is returned whichever branch ran.
        return Unit
    }
}
