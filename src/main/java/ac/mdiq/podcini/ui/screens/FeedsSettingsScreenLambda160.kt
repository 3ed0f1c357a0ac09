/*
 * Returns Unit after running a captured callback for classId 0; for any other classId it returns
 * whether a captured Transition is currently running.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.animation.core.Transition

// Shared lambda class: classId selects which body runs.
class FeedsSettingsScreenLambda160(private val captured: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val confirmClick = captured as Function0<*>
                confirmClick.invoke()
                return Unit
            }
            else -> {
                val state = captured as Transition<*>
                // The declared return type is Any?, so the Boolean comes back boxed.
                return state.isRunning
            }
        }
    }
}
