/*
 * Maps a list index to a key by passing the folder at that index to the given key function.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFolder

private class FolderItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<LibraryFolder>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
