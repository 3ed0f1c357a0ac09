/*
 * Shows a hint line, then a checklist of every creator the catalogue knows, with the filter's
 * current creators passed as the selected set.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Multiple choice of the creators known to the catalogue. */
internal class LibraryBrowseControlsLambda21(
    private val catalogue: LibraryCatalogue,
    private val filter: LibraryFilter,
    private val state: MutableState<LibraryFilter>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override operator fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        Text(
            text = stringResource(R.string.browse_creators_any_hint),
            style = MaterialTheme.typography.bodySmall
        )

        // Each entry pairs the raw creator name, the same kind of string held in filter.creators,
        // with its display form. The list follows catalogue order and is rebuilt on every call, so
        // an empty catalogue gives an empty list.
        val destination: List<Pair<String, String>> = catalogue.creators.map {
            Pair(it.name, libraryCreatorName(it.name))
        }
        // Toggles are handled by LibraryBrowseControlsLambda44 with this filter and state.
        LibraryChoiceList(
            destination,
            filter.creators,
            LibraryBrowseControlsLambda44(filter, state)
        )
    }
}
