/*
 * Maps every index to null after reading the item at that index.
 */
package ac.mdiq.podcini.lyrics

private class LyricsReaderItemsKey(private val items: List<*>) : (Int) -> Any? {
    // Every row shares the same (null) content type.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
