/*
 * A zero-argument callback that opens the creator view for an album's artist, carrying over only
 * browsesMusic from the current destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination
import kotlin.jvm.functions.Function0

internal class UnifiedLibraryCreatorClick(
    private val onOpen: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val album: LibraryAlbum,
) : Function0<Unit> {
    override operator fun invoke() {
        onOpen(
            LibraryDestination(
                section = "creator",
                creator = album.artist.ifBlank { "__podcini_unknown_creator__" },
                musicOnly = destination.browsesMusic,
            )
        )
    }
}
