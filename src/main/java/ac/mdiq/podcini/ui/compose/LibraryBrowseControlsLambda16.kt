/*
 * Builds the body of a column of library browse controls. It shows a single-line text field for
 * the filter text, a quick-filters section, an optional media-type section, optional tag rules,
 * and expandable rows for creators and duration. Every child callback gets the same filter and
 * string state holder, so an edit is written back into that holder and reaches this code again as
 * a new filter. The Boolean secondary holder and the favourite flag are only passed on to the
 * content of the duration row.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.ui.screens.FeedsSettingsScreenLambda113
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.`TextLinkScope$$ExternalSyntheticLambda3`
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class LibraryBrowseControlsLambda16(
    val filter: LibraryFilter,
    val stateHolder: MutableState<String?>,
    val hideMediaType: Boolean,
    val showTags: Boolean,
    val catalogue: LibraryCatalogue,
    val showFavouriteOption: Boolean,
    val secondaryStateHolder: MutableState<Boolean?>,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        val filter = filter
        val text = filter.text
        val maxMinutes = filter.maxMinutes
        // The callback is remembered with stateHolder and filter as keys, so it is rebuilt only
        // when one of them changes and not on every recomposition.
        val onTextChange = remember(stateHolder, filter) { `TextLinkScope$$ExternalSyntheticLambda3`(filter, stateHolder) }
        OutlinedTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier.fillMaxWidth(),
            label = `ComposableSingletons$LibraryBrowseControlsKt`.`lambda$302974893`,
            singleLine = true,
        )
        FilterSection(
            stringResource(R.string.browse_quick_filters),
            FeedsSettingsScreenLambda113(filter, stateHolder, 1),
        )
        // When hideMediaType is true, only the media-type section is left out; every other section
        // still shows.
        if (!hideMediaType) {
            FilterSection(
                stringResource(R.string.browse_media_type),
                LibraryBrowseControlsLambda20(filter, stateHolder),
            )
        }
        if (showTags) {
            val stateHolder = stateHolder
            // The tags are copied into a list from the catalogue at composition time.
            val filters: List<String> = catalogue.tags.toList()
            // This callback is keyed on stateHolder alone because it captures nothing else.
            val onFiltersChange = remember(stateHolder) { `LibraryBrowseControlsKt$LibraryFilterEditor$5$4$1`(stateHolder) }
            LibraryTagRules(filter, filters, onFiltersChange)
        }
        val label = stringResource(R.string.browse_creators)
        val filters2 = filter.creators
        // Creators are mapped to display names before the summary is built, so the collapsed row
        // shows names instead of raw creator values.
        val list = filters2.map { creator ->
            libraryCreatorName(creator)
        }
        FilterExpansion(
            label,
            filterSelectionSummary(list),
            LibraryBrowseControlsLambda21(catalogue, filter, stateHolder),
        )
        val label2 = stringResource(R.string.browse_duration)
        // A maxMinutes of zero or less means no limit and shows the "any" label. For example, 30
        // produces the duration chip text formatted with 30, while 0 or -5 produces "any".
        val value = if (maxMinutes > 0) {
            stringResource(
                R.string.browse_duration_chip,
                maxMinutes,
            )
        } else {
            stringResource(R.string.filter_any)
        }
        FilterExpansion(
            label2,
            value,
            LibraryBrowseControlsLambda22(
                showFavouriteOption,
                secondaryStateHolder,
                stateHolder,
                filter,
            ),
        )
    }
}
