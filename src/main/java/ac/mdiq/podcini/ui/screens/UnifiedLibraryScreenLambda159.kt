/*
 * Callback that navigates to the creator section for the captured album's artist.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination

internal class UnifiedLibraryScreenLambda159(
    private val onSelect: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val album: LibraryAlbum
) : Function0<Unit> {
    override fun invoke() {
        // A new destination is built instead of a copy, so only browsesMusic carries over and
        // every other field takes its default. An artist that is empty or only whitespace maps to
        // the fixed unknown-creator key.
        onSelect(LibraryDestination(
            section = "creator",
            creator = album.artist.ifBlank { "__podcini_unknown_creator__" },
            musicOnly = destination.browsesMusic,
        ))
    }
}
