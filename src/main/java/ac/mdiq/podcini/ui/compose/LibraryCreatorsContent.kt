/*
 * Builds the creator filter section: a hint line, then a multi-choice list of every creator in the
 * catalogue. Raw creator names serve both as option keys and as the selected values from
 * filter.creators. libraryCreatorName supplies only the visible label.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class LibraryCreatorsContent(
    private val catalogue: LibraryCatalogue,
    private val filter: LibraryFilter,
    private val state: MutableState<LibraryFilter?>
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Text(stringResource(R.string.browse_creators_any_hint), style = MaterialTheme.typography.bodySmall)
        LibraryChoiceList(
            options = catalogue.creators.map { it.name to libraryCreatorName(it.name) },
            selectedValues = filter.creators,
            onSelectedChange = remember(state, filter) {
                LibraryCreatorChange(filter, state)
            },
        )
    }

}
