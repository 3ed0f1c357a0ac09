/*
 * A click handler that clears rawShortcutSlot and then navigates to DownloadTransfers.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

internal class OpenDownloadTransfersAction(
    private val rawShortcutSlot: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        rawShortcutSlot.value = false
        navTo(DownloadTransfers)
    }
}
