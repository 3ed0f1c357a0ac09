/*
 * Reports a null content type for every tag row after indexing the list.
 */
package ac.mdiq.podcini.ui.screens

class TagListContentType(val items: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // No content type; the lookup still fails on an invalid index
        items[index]
        return null
    }
}
