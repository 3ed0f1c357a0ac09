/*
 * Handles a chosen tag command by first setting the shared boolean state to false, then passing
 * the command's key to navigation when a callback exists.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class TagCommandHandler(private val state: MutableState<Boolean>, private val onNavigate: ((String) -> Unit)?): (TagCommand) -> Unit {
    override fun invoke(cmd: TagCommand) {
        state.value = false
        onNavigate?.invoke(cmd.key)
    }
}
