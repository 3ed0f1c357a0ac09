/*
 * Click handler that takes no arguments and forwards its fixed destination to onSelect, so it fits
 * a plain button callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import kotlin.Unit

class TagFoldersClick(
    private val destination: LibraryDestination,
    private val onSelect: (LibraryDestination) -> Unit,
) : Function0<Unit> {
    override fun invoke() = onSelect(destination)
}
