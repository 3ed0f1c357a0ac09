/*
 * Content-type lookup for a lazy list of tags that gives null for every index.
 */
package ac.mdiq.podcini.ui.screens

class TagItemKey(val items: List<String>): (Int) -> Any? {
    // Content type of a list item: all items share the same (null) type.
    override fun invoke(index: Int): Any? {
        // Reading the item first makes an out-of-range index throw instead of returning null.
        items[index]
        return null
    }
}
