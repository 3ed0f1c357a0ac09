/*
 * Maps an index to the key function's result for the query string at that position.
 */
package ac.mdiq.podcini.ui.screens

class QueryKey(private val key: (Any?) -> Any, private val items: List<String>) : (Int) -> Any {
        override fun invoke(index: Int): Any = key(items[index])
    }
