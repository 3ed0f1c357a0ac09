/*
 * Maps a numeric position to the Long stored there in items.
 */
package ac.mdiq.podcini.ui.screens

class OrderingListItems(key: PlaylistScreenOrderingAction, private val items: List<Long>) : (Any?) -> Long {
    override fun invoke(item: Any?): Long {
        // An item of 2 returns items[2].
        return items[(item as Number).toInt()]
    }
}
