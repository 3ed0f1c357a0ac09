/*
 * Maps a tag-row index to a content type, throwing when the index falls outside items.
 */
package ac.mdiq.podcini.ui.screens

// All tag rows share the same (null) content type; the lookup only checks the index.
class TagItemType(val items: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
