/*
 * Maps a creator-row index to a content type; the list lookup throws for any position outside
 * items.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator

// All creator rows share the same (null) content type; the lookup only checks the index.
class CreatorItemType(val items: List<LibraryCreator>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
