/*
 * Handles one argument, chosen by classId. With 0 it stores the incoming Boolean in the captured
 * doNotAutoPruneStatus state and gives a ToggleStateJob holding that state to runOnIOScope.
 * Otherwise it is called with HoverIconModifierNode instances and records the first one under the
 * cursor in a shared Ref.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.HoverIconModifierNode
import kotlin.jvm.internal.Ref

// Shared lambda class: classId selects which body runs.
class FeedsSettingsScreenLambda51(private val captured: Any?, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val doNotAutoPruneStatus = captured as MutableState<Boolean>
                doNotAutoPruneStatus.value = it as Boolean
                // The job is given the state object, not the Boolean just written.
                runOnIOScope(ToggleStateJob(doNotAutoPruneStatus, null))
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val anchorRef = captured as Ref.ObjectRef<Any?>
                val node = it as HoverIconModifierNode
                // Once an element is set it is never replaced, so when several hovered nodes are
                // visited the first one wins.
                if (anchorRef.element == null && node.cursorInBoundsOfNode) anchorRef.element = node
                // Always returns true, whether or not this node was recorded.
                return true
            }
        }
    }
}
