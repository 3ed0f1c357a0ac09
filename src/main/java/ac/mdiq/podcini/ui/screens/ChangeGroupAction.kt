/*
 * Click handler that hands the change callback a copy of the destination with only its group
 * replaced.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

internal class ChangeGroupAction(private val change: (LibraryDestination) -> Unit, private val destination: LibraryDestination, private val group: String) : () -> Unit {
    override fun invoke() { change(destination.copy(group = group)) }
}
