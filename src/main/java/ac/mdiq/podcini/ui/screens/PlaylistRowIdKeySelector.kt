/*
 * Maps a PlaylistRow to its id, returned as Any to fit a key-selector lambda.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow

private class PlaylistRowIdKeySelector : (PlaylistRow) -> Any {
    override fun invoke(
        row: PlaylistRow,
    ): Any {
        return row.id
    }
}
