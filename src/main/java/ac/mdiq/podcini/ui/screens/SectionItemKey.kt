/*
 * Keys each section row by its name, and Compose lazy lists require those names to be distinct.
 */
package ac.mdiq.podcini.ui.screens

internal class SectionItemKey(
    private val items: List<String>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = items[index]
}
