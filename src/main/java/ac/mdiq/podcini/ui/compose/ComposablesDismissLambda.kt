/*
 * Undoes an action by integer code: kind 0 sets the Boolean state to false, and any other kind
 * calls onRelease on the SelectionManager; a mismatched target fails the cast.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState

class ComposablesDismissLambda(private val kind: Int, private val target: Any) {
    operator fun invoke() {
        when (kind) {
            0 -> (target as MutableState<Boolean>).value = false
            else -> MyComposabled(target as SelectionManager)
        }
    }

    private fun MyComposabled(manager: SelectionManager) {
        manager.onRelease()
    }
}
