/*
 * Returns a playlist row's Long id, one value per row.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow

private class PlaylistRowIdSelector : (PlaylistRow) -> Long {
    override fun invoke(it: PlaylistRow): Long = it.id
}
