/*
 * Returns a null content type for each index, reading items first so bad indices throw.
 */
package ac.mdiq.podcini.ui.screens

class LibraryCreatorItemType(
    private val items: List<Any?>
) : Function1<Int, Any?> {

    // These items have no content type
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
