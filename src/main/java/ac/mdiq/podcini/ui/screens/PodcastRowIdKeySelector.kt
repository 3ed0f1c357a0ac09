/*
 * Maps a PodcastRow to its id, returned as Any to fit a key-selector lambda.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

private class PodcastRowIdKeySelector : (PodcastRow) -> Any {
    override fun invoke(
        row: PodcastRow,
    ): Any {
        return row.id
    }
}
