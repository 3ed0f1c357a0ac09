/*
 * Click handler that calls change with a copy of the destination whose group is swapped for the
 * given one.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

internal class ChangeGroupAction2(private val change: (LibraryDestination) -> Unit, private val destination: LibraryDestination, private val group: String) : () -> Unit {
    override fun invoke() { change(destination.copy(group = group)) }
}
