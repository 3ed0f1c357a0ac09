/*
 * Maps a list index to a key by passing the location at that index to the given key function.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryLocation

private class LocationItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<LibraryLocation>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
