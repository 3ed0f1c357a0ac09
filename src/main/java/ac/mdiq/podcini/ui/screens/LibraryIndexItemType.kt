/*
 * Reports a null content type for every index, and still throws for an index outside items.
 */
package ac.mdiq.podcini.ui.screens

class LibraryIndexItemType(
    val items: List<String>,
) : (Int) -> Any? {
    // Items have no content type
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
