/*
 * A zero-argument callback that reports the destination with its group replaced by selectedGroup,
 * which may be null.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class GroupChangeAction(
    private val onGroupChange: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val selectedGroup: String?,
) : () -> Unit {
    override fun invoke() {
        onGroupChange(destination.copy(group = selectedGroup))
    }
}
