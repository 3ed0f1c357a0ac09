/*
 * Kind 0 stores the boolean argument into a captured state. Any other kind ignores the argument
 * and tells the captured toolbar provider's action mode to recompute its content rectangle. The
 * result is always Unit.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.runtime.MutableState

/** Shared function object; [kind] selects which action runs on the captured [target]. */
internal class FeedsSettingsScreenSetterOrInvalidate(private val target: Any, private val kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val state = target as MutableState<Boolean>
                state.value = arg as Boolean
            }
            else -> {
                val provider = target as AndroidTextContextMenuToolbarProvider
                // When no action mode is active, the safe call makes this branch a no-op.
                provider.actionMode?.invalidateContentRect()
            }
        }
        return Unit
    }
}
