/*
 * Draws one clickable folder row for a lazy list, showing the folder name and either its media
 * count or a status text. Each row builds a LibraryDestination with the folders filter and this
 * folder's id and name. Its click handler passes that destination to visit. The handler is
 * remembered and rebuilt when visit or the destination changes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.runtime.Composer
import studio.beldavan.podcini.R

internal class FolderSectionItemContent(
    private val items: kotlin.collections.List<LibraryFolder>,
    private val visit: (LibraryDestination) -> kotlin.Unit,
) : kotlin.jvm.functions.Function4<androidx.compose.foundation.lazy.LazyItemScope, kotlin.Int, androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
    override operator fun invoke(itemScope: androidx.compose.foundation.lazy.LazyItemScope, index: kotlin.Int, composer: androidx.compose.runtime.Composer, changed: kotlin.Int) {
        @kotlin.Suppress("NAME_SHADOWING") var changed = changed
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer.changed(itemScope))) 4 else 2)
        }
        if ((changed and 48) == 0) {
            changed = changed or (if ((composer.changed(index))) 32 else 16)
        }
        // Skip recomposition when neither the scope nor the index changed
        if (composer.shouldExecute(changed and 147 != 146, changed and 1)) {
            val folder = items[index]
            composer.startReplaceGroup(-1316768986)
            val folderId = folder.id
            val folderName = folder.name
            val destination = LibraryDestination(
              filter = "folders",
              title = folderName,
              folderId = folderId,
            )
            val title = folder.name
            // Only the exact status "ready" shows a pluralized media count; for example, a count
            // of 3 selects the plural form and formats 3 into it. Any other status is turned into
            // text by folderStatus.
            val support = if (folder.status == "ready") {
              composer.startReplaceGroup(-42470082)
              val countText = androidx.compose.ui.res.pluralStringResource(
                R.plurals.browse_media_count,
                folder.mediaCount,
                arrayOf<kotlin.Any>(folder.mediaCount),
                composer,
              )
              composer.endReplaceGroup()
              countText
            } else {
              composer.startReplaceGroup(-42466495)
              val statusText = folderStatus(folder.status, composer)
              composer.endReplaceGroup()
              statusText
            }
            val visitAction = visit
            // The destination is a new instance each time this row executes, and changedInstance
            // compares by identity. So invalid is true here, and the click handler is rebuilt on
            // every execution.
            val invalid = composer.changed(visitAction) or composer.changedInstance(destination)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Companion.Empty) {
              onClick = FolderRowAction(destination, visitAction)
              composer.updateRememberedValue(onClick)
            }
            FolderRow(
              title,
              support,
              destination,
              onClick as kotlin.jvm.functions.Function0<kotlin.Unit>,
              composer,
              0,
            )
            composer.endReplaceGroup()
        } else { composer.skipToGroupEnd() }
    }
}
