/*
 * Flips the grid setting on a copy of the destination and passes the copy on.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

internal class ToggleGridLambda(private val destination: LibraryDestination, private val function: (LibraryDestination) -> Unit): () -> Unit {
    override fun invoke() {
        function(destination.copy(grid = !destination.grid))
    }
}
