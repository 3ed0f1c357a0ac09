/*
 * Returns null for every index, after reading items[index], which throws when the index is out of
 * range.
 */
package ac.mdiq.podcini.ui.screens

private class UnifiedSearchIndexedContentType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
