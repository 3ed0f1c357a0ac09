/*
 * Content-type lambda for query rows: null for every valid index.
 */
package ac.mdiq.podcini.ui.screens

class QueryContentType(private val items: List<String>) : (Int) -> Any? {
        override fun invoke(index: Int): Any? {
            items[index]
            return null
        }
    }
