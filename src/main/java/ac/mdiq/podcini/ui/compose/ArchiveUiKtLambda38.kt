/*
 * Resets the held boolean state to false on every call; both kind branches do the same assignment.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ArchiveUiKtLambda38(
    private val state: MutableState<Boolean>,
    private val kind: Byte
) : Function0<Unit> {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> state.value = false
            else -> state.value = false
        }
    }
}
