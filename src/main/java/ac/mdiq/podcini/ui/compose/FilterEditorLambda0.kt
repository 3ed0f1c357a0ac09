/*
 * Dispatches on classId between two bodies: passing the pairs' first elements to a callback as a
 * set, or reporting whether a flag is on while the window has focus.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.State
import androidx.compose.ui.platform.WindowInfo

/** Several merged lambdas share this class; [classId] selects the body that runs. */
internal class FilterEditorLambda0(private val target: Any?, private val argument: Any?, private val classId: Byte) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                val onChange = target as (Set<String>) -> Any?
                val pairs = argument as List<Pair<*, *>>
                // Duplicate first elements collapse into one entry, and an empty list sends an
                // empty set.
                onChange(pairs.map { it.first as String }.toSet())
                return Unit
            }
            else -> {
                val windowInfo = target as WindowInfo
                val enabled = argument as State<Boolean>
                return enabled.value && windowInfo.isWindowFocused
            }
        }
    }
}
