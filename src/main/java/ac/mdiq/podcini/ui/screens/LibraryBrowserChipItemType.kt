/*
 * Gives every chip item the same null content type.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowserChipItemType(val items: List<Any?>) : Function1<Int, Any?> {
    // Items have no content type; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
