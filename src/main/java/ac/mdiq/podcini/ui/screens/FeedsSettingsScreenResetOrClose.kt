/*
 * Kinds 0 and 1 both set a captured boolean state to false. Any other kind closes a captured text
 * context menu session. Unit is returned in every case.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.MutableState

/** Shared function object; [kind] selects which action runs on the captured [target]. */
internal class FeedsSettingsScreenResetOrClose(private val target: Any, private val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> (target as MutableState<Boolean>).value = false
            1 -> (target as MutableState<Boolean>).value = false
            else -> {
                val session = target as TextContextMenuSession
                // close runs on the session the caller captured, not on one found at call time.
                session.close()
            }
        }
        return Unit
    }
}
