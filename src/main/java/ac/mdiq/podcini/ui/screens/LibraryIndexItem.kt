/*
 * Renders one entry of the library index: the item at index is a section name, from which a label,
 * a hint, an icon and a destination are derived and passed to LibraryBrowseRow. The click handler
 * is a LibraryIndexSectionClick remembered against visit and section only, since those are all it
 * reads.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.librarySectionLabel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

internal class LibraryIndexItem(
    private val items: List<Any>,
    private val visit: (LibraryDestination) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Mask 6 covers the scope answer and mask 48 the index answer; when the caller left them
        // clear, the composer is asked and 2 or 16 (same) or 4 or 32 (changed) is recorded.
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composer).changed(scope)) 4 else 2)
        }
        if ((dirty and 48) == 0) {
            dirty = dirty or (if ((composer).changed(index)) 32 else 16)
        }

        // Skip the row when neither the scope nor the index changed
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Any non-String item at this index throws ClassCastException.
            val section = items[index] as String
            composer.startReplaceGroup(-1261298557)
            val title = stringResource(librarySectionLabel(section), composer)
            // Known section names pick their own hint; any other name falls back to
            // browse_items_hint.
            val description = stringResource(
                when (section) {
                    "podcasts" -> R.string.browse_podcasts_hint
                    "creators" -> R.string.browse_creators_hint
                    "albums" -> R.string.browse_albums_hint
                    "music" -> R.string.browse_music_hint
                    "folders" -> R.string.folders_hint
                    "tags" -> R.string.browse_tags_hint
                    "playlists" -> R.string.browse_playlists_hint
                    else -> R.string.browse_items_hint
                },
                composer,
            )
            val icon = librarySectionIcon(section, composer)
            // Built the same way as in LibraryIndexSectionClick, so the row's destination matches
            // the one a click visits; a new instance is made on each pass.
            val destination = LibraryDestination(key = section, purchaseFilter = section == "albums")
            // Reuse the remembered click handler unless its inputs changed
            val invalid = composer.changed(visit) or composer.changed(section)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = LibraryIndexSectionClick(section, visit)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            LibraryBrowseRow(title = title, description = description,
                icon = icon, destination = destination,
                onClick = onClick as () -> Unit, composer = composer, changed = 0,)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
