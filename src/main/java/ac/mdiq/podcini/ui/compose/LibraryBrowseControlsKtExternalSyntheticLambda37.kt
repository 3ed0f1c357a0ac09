/*
 * Reruns a FolderActionsSheet call with the captured title, subtitle, tag list, pin label and
 * callbacks, letting Compose redraw the sheet with a fresh Composer.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposition entry point for FolderActionsSheet
class LibraryBrowseControlsKtExternalSyntheticLambda37(private val title: String, private val subtitle: String, private val tags: List<TagCommand>, private val pinLabel: Int, private val onFolders: () -> Unit, private val onPlaylist: () -> Unit, private val onPin: () -> Unit, private val onRemove: () -> Unit, private val onTagChanged: (TagCommand) -> Unit, changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * The flags are built from 1 alone: the call is forced, with all arguments treated as
     * uncertain.
     */
    override fun invoke(p1: Composer, p2: Int): Unit = FolderActionsSheet(title, subtitle, tags, pinLabel, onFolders, onPlaylist, onPin, onRemove, onTagChanged, p1, updateChangedFlags(1))
}
