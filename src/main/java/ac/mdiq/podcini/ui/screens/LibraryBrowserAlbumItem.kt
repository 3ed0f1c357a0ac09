/*
 * Renders one album entry of a lazy list: the item at index is cast to LibraryAlbum and shown
 * through PodcastRow with its title, its image and a creator name built from its artist. The click
 * handler lives in the composer's remembered slot and is rebuilt only when visit, destination or
 * the album changes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import ac.mdiq.podcini.ui.compose.PodcastRow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class LibraryBrowserAlbumItem(
    private val destination: LibraryDestination,
    private val items: List<Any>,
    private val visit: (LibraryDestination) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // With changed = 0 and both checks reporting no change, dirty becomes 2 or 16 = 18; 18 and
        // 0x93 is 18, not 146, so the row still runs.
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composer).changed(scope)) 4 else 2)
        }

        if ((dirty and 48) == 0) {
            dirty = dirty or (if ((composer).changed(index)) 32 else 16)
        }

        // Skip the row when neither the scope nor the index changed
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Any other item type at this index throws ClassCastException, and an index outside
            // items throws before the group starts.
            val album = items[index] as LibraryAlbum
            composer.startReplaceGroup(251985067)
            val subtitle = libraryCreatorName(album.artist, composer)
            // Reuse the remembered click handler unless its inputs changed
            val invalid = composer.changed(visit) or composer.changedInstance(destination) or
                composer.changedInstance(album)
            // The non-short-circuit or makes all three checks run on every pass, in the same
            // order.
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = LibraryBrowserAlbumClick(visit, destination, album)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            PodcastRow(title = album.title,
                subtitle = subtitle,
                imageUrl = album.image,
                onClick = onClick as () -> Unit, composer = composer, changed = 0,)
            composer.endReplaceGroup()
        } else {
            // The row's previous output stays as it was.
            composer.skipToGroupEnd()
        }
    }
}
