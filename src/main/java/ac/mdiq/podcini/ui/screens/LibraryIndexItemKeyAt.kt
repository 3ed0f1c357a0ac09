/*
 * Key lookup for a lazy list: it reads the item at the index and returns what the captured key
 * function gives for it.
 */
package ac.mdiq.podcini.ui.screens

internal class LibraryIndexItemKeyAt<T>(
        private val key: Function1<T, Any>,
        private val items: ArrayList<T>,
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any {
        val item = items[index]
        return key.invoke(item)
    }
}
