/*
 * When invoked, copies a library destination with the given path and passes it to
 * unifiedLibraryScreenChange, together with the current stack and its JSON state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

private class LibraryStackChangeAction(
    private val destination: LibraryDestination,
    private val path: String,
    private val stack: List<LibraryDestination>,
    private val stackJson: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        unifiedLibraryScreenChange(destination.copy(path = path), stackJson, stack)
    }
}
