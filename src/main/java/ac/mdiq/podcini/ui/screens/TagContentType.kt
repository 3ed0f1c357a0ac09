/*
 * Returns null as the content type for each tag; reading items throws for an index out of range.
 */
package ac.mdiq.podcini.ui.screens

internal class TagContentType(private val items: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
