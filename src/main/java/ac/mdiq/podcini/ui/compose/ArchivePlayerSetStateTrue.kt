/*
 * Callback that sets the captured boolean state to true each time it is invoked.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class ArchivePlayerSetStateTrue(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = true
    }
}
