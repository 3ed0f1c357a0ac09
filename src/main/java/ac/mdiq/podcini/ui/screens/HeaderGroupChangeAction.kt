/*
 * A zero-argument callback that navigates to the current destination with its group swapped for a
 * fixed, non-null target group.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

private class HeaderGroupChangeAction(
    private val onNavigate: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val targetGroup: String,
) : () -> Unit {
    override fun invoke() {
        onNavigate(destination.copy(group = targetGroup))
    }
}
