/*
 * Maps a chip index to a content type; an out-of-range index throws.
 */
package ac.mdiq.podcini.ui.screens

// All chips share the same (null) content type; the lookup only checks the index.
class ChipItemType(val items: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
