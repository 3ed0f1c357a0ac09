/*
 * Key selector for lazy lists that keys each podcast row by its id.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

private class PodcastRowKeyAlt : (PodcastRow) -> Any {
    override fun invoke(row: PodcastRow): Any {
        return row.id

    }
}
