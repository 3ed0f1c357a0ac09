/*
 * Opens the creator page for an album's artist. A fresh destination is built, so the current
 * filter and tag are not carried along.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination

class UnifiedLibraryScreenKtExternalSyntheticLambda158(
    private val onNavigate: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
    private val album: LibraryAlbum
) : () -> Unit {
    override fun invoke() {
        // A blank artist becomes the placeholder key, so "  " is sent as
        // "__podcini_unknown_creator__". Only the browsesMusic flag is copied from the current
        // destination.
        onNavigate(LibraryDestination(section = "creator", creator = album.artist.ifBlank { "__podcini_unknown_creator__" }, musicOnly = destination.browsesMusic))
    }
}
