/*
 * Runs one of two no-argument actions picked by kind. Kind 0 closes the menu state and sets the
 * mode to "edit". Any other kind stores the pinnable container read from the focus node into a
 * captured Ref.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.viewinterop.FocusTargetInteropNode

import kotlin.jvm.internal.Ref

// Two callbacks share this class; kind selects the one that runs.
class EditModeAction(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : () -> Unit {

    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                (first as MutableState<Boolean?>).value = false
                (second as MutableState<String?>).value = "edit"
            }
            else -> (first as Ref.ObjectRef<Any?>).element = (second as FocusTargetInteropNode).currentValueOf(LocalPinnableContainer)
        }
    }
}
