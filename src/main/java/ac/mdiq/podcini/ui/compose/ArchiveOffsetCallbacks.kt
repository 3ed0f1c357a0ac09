/*
 * Turns a stored target into a one-argument callback. With classId 0, the Boolean argument is
 * ignored and a no-argument function runs; with any other id, an Offset is forwarded.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class ArchiveOffsetCallbacks(private val target: Any, private val classId: Byte) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (classId) {
            0.toByte() -> {
                p1 as Boolean
                val target = target as () -> Unit
                target.invoke()
            }
            else -> {
                // The state is read at call time, so the function stored most recently gets the
                // offset.
                val target = target as MutableState<(Offset) -> Unit>
                target.value(p1 as Offset)
            }
        }
    }
}
