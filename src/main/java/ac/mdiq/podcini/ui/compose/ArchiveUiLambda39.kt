/*
 * A single callback class with two roles chosen by kind. Kinds 0 to 2 reset a captured boolean
 * state and return Unit, and all other kinds read a Compose Transition's running flag. Callers
 * must pass the captured object that matches the kind.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState

/** Kinds 0 to 2 clear the captured flag; any other kind reports whether the captured transition is running. */
class ArchiveUiLambda39(private val captured: Any, private val classId: Byte) : Function0<Any> {
    /**
     * The suppression covers the MutableState<Boolean> casts, whose type argument cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
            1 -> {
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
            2 -> {
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
            else -> return (captured as Transition<*>).isRunning
        }
    }
}
