/*
 * classId 0 clears the captured String state and returns Unit, and any other value returns the
 * captured transition's total duration in nanoseconds.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState

class LyricsPanelLambda36(val captured: Any, val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0x0 -> return run { (captured as MutableState<String>).value = "" }
            else -> {
                return (captured as Transition<*>).calculateTotalDurationNanos()
            }
        }
    }

}
