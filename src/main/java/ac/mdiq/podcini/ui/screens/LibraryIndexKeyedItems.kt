/*
 * Applies key to the item at index in the ArrayList items.
 */
package ac.mdiq.podcini.ui.screens

class LibraryIndexKeyedItems(val key: UnifiedLibraryLambda178, val items: ArrayList<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
