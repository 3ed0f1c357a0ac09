/*
 * Gives every section row a null content type, so they share one lazy-list type.
 */
package ac.mdiq.podcini.ui.screens

internal class SectionItemContentType(
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
