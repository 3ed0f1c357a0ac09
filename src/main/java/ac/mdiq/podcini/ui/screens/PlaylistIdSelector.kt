/*
 * Supplies each playlist row's id as its lazy list key.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow

private object PlaylistIdSelector : (PlaylistRow) -> Any {
    override fun invoke(row: PlaylistRow): Any = row.id
}
