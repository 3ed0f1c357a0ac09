/*
 * Maps a lyric-line index to a lazy-list content type, with null for every index.
 */
package ac.mdiq.podcini.lyrics

class LyricsReaderItemLookup(private val items: List<LyricLine>) : (Int) -> Any? {
    // Default content type: the item is looked up, but no type is assigned
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
