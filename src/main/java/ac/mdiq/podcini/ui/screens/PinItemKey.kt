/*
 * Gives each pin row its lazy-list key by applying key to the pin at that index.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin

internal class PinItemKey(
    private val key: (LibraryPin) -> Any,
    private val items: ArrayList<LibraryPin>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
