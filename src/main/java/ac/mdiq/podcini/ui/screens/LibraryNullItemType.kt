/*
 * Gives every lazy-list item a null content type; an out-of-range index still throws.
 */
package ac.mdiq.podcini.ui.screens

class LibraryNullItemType(
    private val items: List<Any?>
) : Function1<Int, Any?> {

    // These items have no content type
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
