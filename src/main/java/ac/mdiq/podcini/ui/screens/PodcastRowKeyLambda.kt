/*
 * Returns a PodcastRow's id as the key for a lazy list item.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

class PodcastRowKeyLambda : Function1<PodcastRow, Any> {
    override fun invoke(row: PodcastRow): Any {
        return row.id
    }
}
