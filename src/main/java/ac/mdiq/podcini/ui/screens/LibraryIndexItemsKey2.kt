/*
 * Maps an index into the ArrayList to a key computed from the element there.
 */
package ac.mdiq.podcini.ui.screens

class LibraryIndexItemsKey2<KEY : Any>(
    key: (Any?) -> Any?,
    private val items: ArrayList<KEY>
) : (Int) -> Any? {
    private val key: (Any?) -> Any? = key

    /**
     * The element is passed to the function as Any?, whatever the KEY type.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
