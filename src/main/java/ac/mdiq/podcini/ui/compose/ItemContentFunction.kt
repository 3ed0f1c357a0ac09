/*
 * Indexed lookup over an episode list.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

// Content type lookup: every item maps to no content type.
private class ItemContentFunction(
    private val items: List<Episode>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws here instead of yielding null.
        items[index]
        return null
    }
}
