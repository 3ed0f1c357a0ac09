/*
 * Content-type lambda for a generic item list: null for every valid index.
 */
package ac.mdiq.podcini.ui.screens

class IndexedContentType(private val items: List<Any>) : (Int) -> Any? {
        override fun invoke(index: Int): Any? {
            items[index]
            return null
        }
    }
