/*
 * Click callback that hides the dialog behind state, then visits the manage destination using the
 * tile list and state1.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

private class ManageClick(
    private val state: MutableState<Boolean>,
    private val list: List<BrowseTile>,
    private val state1: MutableState<LibraryDestination?>,
) : () -> Unit {
    override fun invoke() {
        // The dialog is hidden before visit runs.
        setDialogVisible(state, false)
        visit(LibraryDestination("manage"), state1, list)
    }
}
