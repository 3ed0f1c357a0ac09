/*
 * Holds two captured values and, by classId, either stores a string into a nullable string state
 * or removes a pointer-input node through a HitPathTracker.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.HitPathTracker

// classId selects which of the merged lambda bodies runs
internal class ArchiveNavigationLambda12(private val source: Any, private val target: Any, private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when(classId.toInt()) {
            0 -> {
                val it = target as MutableState<String?>
                it.value = source as String
                // True is the Boolean result this body must give when ArchiveNavigationLambda8
                // uses it as a long-click action.
                return true
            }
            else -> {
                (source as HitPathTracker).removePointerInputModifierNode(target as Modifier.Node)
                return Unit
            }
        }
    }
}
