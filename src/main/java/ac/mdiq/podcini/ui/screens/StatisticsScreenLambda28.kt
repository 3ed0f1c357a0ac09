/*
 * Backs three one-argument actions: setting the receiver's content description from a captured
 * string, calling a captured function, or showing a dialog wrapper until the disposable effect
 * ends.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.window.DialogWrapper

class StatisticsScreenLambda28(val target: Any, val classId: Byte) : Function1<Any?, Any> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(p: Any?): Any {
        return when (classId.toInt()) {
            0 -> {
                (p as SemanticsPropertyReceiver).contentDescription = target as String
                Unit
            }
            1 -> {
                (target as Function0<*>).invoke()
                // The captured function's result is dropped, so this branch always returns Unit.
                Unit
            }
            else -> (target as DialogWrapper).let { wrapper ->
                wrapper.show()
                (p as DisposableEffectScope).onDispose { wrapper.dismiss() }
            }
        }
    }
}
