/*
 * Click callback that hides the dialog, then visits a creator destination built from the captured
 * creator name, using the tile list and state1.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

private class CreatorClick(
    private val creator: String,
    private val state: MutableState<Boolean>,
    private val list: List<BrowseTile>,
    private val state1: MutableState<LibraryDestination?>,
) : () -> Unit {
    override fun invoke() {
        setDialogVisible(state, false)
        // The creator string is passed as given, even when empty.
        visit(LibraryDestination("creator", creator = creator), state1, list)
    }
}
