/*
 * Gives every pin row a null content type, so all pins share one lazy-list type.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryPin

internal class PinItemContentType(
    private val items: ArrayList<LibraryPin>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
