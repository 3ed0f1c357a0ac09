/*
 * Reports a null content type for every creator row after indexing the list.
 */
package ac.mdiq.podcini.ui.screens

class CreatorListContentType(val items: List<ac.mdiq.podcini.storage.database.LibraryCreator>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // No content type; the lookup still fails on an invalid index
        items[index]
        return null
    }
}
