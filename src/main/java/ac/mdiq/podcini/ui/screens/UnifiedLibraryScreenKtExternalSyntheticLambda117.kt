/*
 * Applies a chosen sort order by copying the destination with that order's code as sortMode. A
 * null choice is ignored, and onSelected is not called.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder

class UnifiedLibraryScreenKtExternalSyntheticLambda117(
    private val destination: LibraryDestination,
    private val onSelected: Function1<LibraryDestination, Unit>
) : Function1<EpisodeSortOrder?, Unit> {
    override fun invoke(it: EpisodeSortOrder?) {
        if (it != null) onSelected(destination.copy(sort = it.code))
    }
}
