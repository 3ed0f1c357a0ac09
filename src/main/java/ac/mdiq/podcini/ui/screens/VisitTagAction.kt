/*
 * Click handler that visits a tag by copying the destination with type "tag" and the given path;
 * group and filter stay unchanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

internal class VisitTagAction(private val visit: (LibraryDestination) -> Unit, private val destination: LibraryDestination, private val path: String) : () -> Unit {
    override fun invoke() { visit(destination.copy(section = "tag", tag = path)) }
}
