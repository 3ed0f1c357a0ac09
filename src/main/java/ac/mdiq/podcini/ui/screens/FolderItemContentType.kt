/*
 * Maps a list index to a content type by passing the folder at that index to the given
 * content-type function.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder

private class FolderItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<LibraryFolder>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
