/*
 * Turns a target object and a numeric kind into a no-argument callback for menus and clicks.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.MutableState

/** Sets or clears a boolean state, or closes a text context menu session, depending on [kind]. */
@Suppress("UNCHECKED_CAST")
internal class MetadataMenuAction(private val target: Any, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        // Target must match kind: kinds 0 to 2 expect a MutableState<Boolean> (0 and 2 both set
        // true), any other kind expects a TextContextMenuSession, and a mismatched target throws
        // ClassCastException when invoked.
        when (kind.toInt()) {
            0 -> { (target as MutableState<Boolean>).value = true }
            1 -> { (target as MutableState<Boolean>).value = false }
            2 -> { (target as MutableState<Boolean>).value = true }
            else -> (target as TextContextMenuSession).close()
        }
    }
}
