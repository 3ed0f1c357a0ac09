/*
 * Reports a null content type for every podcast cell after indexing the list.
 */
package ac.mdiq.podcini.ui.screens

class PodcastGridContentType(val items: List<ac.mdiq.podcini.storage.library.PodcastRow>): (Int) -> Any?  {
    override fun invoke(index: Int): Any? {
        // No content type; the lookup still fails on an invalid index
        items[index]
        return null
    }
}
