/*
 * Runs one of two single-argument callbacks chosen by classId. Id 0 stores entered text and clears
 * a Boolean flag. Other ids register a TransitionInstance with a Transition for as long as a
 * disposable effect lives, and return the effect's disposal result.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionInstance
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/** Shared function object; [classId] selects which behaviour [invoke] runs on [captured] and [captured2]. */
class EpisodesLambda141(val captured: Any?, val captured2: Any?, val classId: Byte) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                // Both states are written on every call, so any text change resets the flag to
                // false.
                val text = arg as String
                (captured as MutableState<String>).value = text
                (captured2 as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                val transition = captured as Transition<*>
                val instance = captured2 as TransitionInstance
                val scope = arg as DisposableEffectScope
                // The instance is added when the effect starts and removed in onDispose, so it
                // stays listed only while the effect is active.
                transition._transitions += instance
                scope.onDispose { transition._transitions.remove(instance) }
            }
        }
    }
}
