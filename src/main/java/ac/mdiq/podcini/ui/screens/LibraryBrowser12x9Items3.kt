/*
 * Gives each row a null content type; an out-of-range index still throws.
 */
package ac.mdiq.podcini.ui.screens

// Content type of a row; rows have none
class LibraryBrowser12x9Items3(val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
