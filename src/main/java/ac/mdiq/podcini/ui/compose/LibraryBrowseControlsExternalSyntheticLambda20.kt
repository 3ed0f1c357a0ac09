/*
 * Composable column body that offers every catalogue tag as a choice and passes
 * filter.excludedTags to LibraryChoiceList. Changes go back through a
 * LibraryBrowseControlsExternalSyntheticLambda25 with classId 0, which writes the re-encoded
 * filter into state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class LibraryBrowseControlsExternalSyntheticLambda20(
    private val catalogue: LibraryCatalogue,
    private val filter: LibraryFilter,
    private val state: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Each choice pairs the raw tag with its tagLabel display text.
        val choices = catalogue.tags.map { tag -> Pair(tag, tagLabel(tag)) }
        // Keying remember on state and filter keeps one callback across recompositions and
        // rebuilds it only when either of them changes.
        val onChange = remember(state, filter) { LibraryBrowseControlsExternalSyntheticLambda25(filter, state, 0) }
        LibraryChoiceList(choices, filter.excludedTags, onChange)
    }
}
