/*
 * Returns the key of the item at the given index by applying the key function to it. An
 * out-of-range index throws before the key function is called.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.TagPathLambda0

class LibraryBrowserKeyedItems(private val key: TagPathLambda0, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        var item = items.get(index)
        return key.invoke(item)
    }
}
