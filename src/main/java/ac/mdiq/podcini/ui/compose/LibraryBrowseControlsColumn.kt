/*
 * Lays out the library browse controls as a column: a search field, quick filter and media type
 * sections, and expandable sections for tags, excluded tags, creators and duration. Every child
 * reads the same filter and writes its change back into filterState as an encoded string, so the
 * column only reflects that state and is drawn again from whichever filter it is given next. Each
 * expandable header shows a short summary of its current selection.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class LibraryBrowseControlsColumn(private val filter: LibraryFilter, private val filterState: MutableState<String>, private val catalogue: LibraryCatalogue,
                                           private val isAdvanced: Boolean, private val durationState: MutableState<String>) : @Composable (ColumnScope.() -> Unit) {
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        val text = filter.text
        val maxMinutes = filter.maxMinutes
        // remember is keyed on filterState and filter, so the text handler is rebuilt whenever the
        // filter changes and each keystroke copies the current filter.
        OutlinedTextField(
            value = text,
            onValueChange = remember(filterState, filter) { LibraryBrowseControlsTextChange(filter, filterState) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.search_label)) },
            singleLine = true
        )
        FilterSection(stringResource(R.string.browse_quick_filters), LibraryBrowseControlsQuickFilters(filter, filterState))
        FilterSection(stringResource(R.string.browse_media_type), LibraryBrowseControlsMediaType(filter, filterState))
        // Summaries are built from display labels, not from raw values: tagLabel for tags and
        // libraryCreatorName for creators.
        FilterExpansion(
            title = stringResource(R.string.library_tags),
            selectionText = filterSelectionSummary(filter.tags.map { tagLabel(it) }),
            TagsFilterContent(catalogue, filter, filterState)
        )
        FilterExpansion(
            title = stringResource(R.string.browse_exclude_tags),
            selectionText = filterSelectionSummary(filter.excludedTags.map { tagLabel(it) }),
            ExcludedTagsFilterContent(catalogue, filter, filterState)
        )
        FilterExpansion(
            title = stringResource(R.string.browse_creators),
            selectionText = filterSelectionSummary(filter.creators.map { libraryCreatorName(it) }),
            CreatorsFilterContent(catalogue, filter, filterState)
        )
        // A limit of zero or less reads as any; 30 fills the chip string with 30. Only this
        // section receives isAdvanced and the separate durationState.
        FilterExpansion(
            title = stringResource(R.string.browse_duration),
            selectionText = if (maxMinutes > 0) stringResource(R.string.browse_duration_chip, maxMinutes) else stringResource(R.string.filter_any),
            DurationFilterContent(isAdvanced, durationState, filterState, filter)
        )
    }
}
