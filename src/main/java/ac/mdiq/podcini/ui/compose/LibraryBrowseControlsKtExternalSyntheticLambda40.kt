/*
 * Reruns a TagFolderCommands call for one title and its tag callback when Compose invokes it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposition entry point for TagFolderCommands
class LibraryBrowseControlsKtExternalSyntheticLambda40(private val title: String, private val onTagChanged: (TagCommand) -> Unit, changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * The flags come from 1 alone, which forces the call.
     */
    override fun invoke(p1: Composer, p2: Int): Unit = TagFolderCommands(title, onTagChanged, p1, updateChangedFlags(1))
}
