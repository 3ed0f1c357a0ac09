/*
 * Renders one podcast entry of a lazy list: the item at index is cast to the storage PodcastRow
 * and drawn by the PodcastRow composable, imported as PodcastRowView so the two names stay apart,
 * with the title, the author as subtitle, and the image. The click handler is remembered and
 * rebuilt only when visit, the row or destination changes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.PodcastRow as PodcastRowView

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class LibraryBrowserPodcastRowItem(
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
        var dirty = changed
        // Bits 2 and 4 both clear means the caller gave no answer for scope, so the composer is
        // asked.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composer).changed(scope)) 4
            else 2)
        }
        if ((dirty and 48) == 0) {
            dirty = dirty or (if ((composer).changed(index)) 32 else 16)
        }

        // Skip the row when neither the scope nor the index changed
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Any other item type at this index throws ClassCastException.
            val row = items[index] as PodcastRow
            composer.startReplaceGroup(-210038242)
            // Reuse the remembered click handler unless its inputs changed
            val invalid = composer.changed(visit) or composer.changed(row) or composer.changedInstance(destination)
            // changed(row) compares by equality while destination is compared by identity, so a
            // new but equal row keeps the old handler.
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = LibraryBrowserPodcastRowClick(visit, row, destination)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            PodcastRowView(title = row.title, subtitle = row.author, imageUrl = row.image,
                onClick = onClick as () -> Unit, composer = composer, changed = 0,)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
