/*
 * Reruns a LibraryTagRules call with its captured filter, tag list and tag callback when Compose
 * invokes it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposition entry point for LibraryTagRules
class LibraryBrowseControlsKtExternalSyntheticLambda35(private val filter: LibraryFilter, private val tags: List<TagCommand>, private val onTagChanged: (TagCommand) -> Unit, changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * The flags are built from 1 alone: the call is forced and every argument is treated as
     * uncertain.
     */
    override fun invoke(p1: Composer, p2: Int): Unit = LibraryTagRules(filter, tags, onTagChanged, p1, updateChangedFlags(1))
}
