/*
 * Reruns a LibraryAppliedFilters call with its captured filter and change callback.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposition entry point for LibraryAppliedFilters
class LibraryBrowseControlsKtExternalSyntheticLambda42(private val filter: LibraryFilter, private val onChange: (LibraryFilter) -> Unit, changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * The flags come from 1 alone, so the call is forced and no argument is marked as unchanged.
     */
    override fun invoke(p1: Composer, p2: Int): Unit = LibraryAppliedFilters(filter, onChange, p1, updateChangedFlags(1))
}
