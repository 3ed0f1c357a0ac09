/*
 * Closes the menu by setting the captured boolean state to false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class ArchivePlayerCloseMenu(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
