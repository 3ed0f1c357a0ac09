/*
 * Lays out the library filter sheet as one column: a search field, quick filters, an optional
 * media type section, optional tag rules, then collapsible creator and duration sections. Each
 * section is handed the same filter snapshot and the shared MutableState that receives the edited
 * filter, so all of them read one value and write to one place. The class is itself a composable
 * ColumnScope lambda, so it can be passed anywhere column content is expected.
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

internal class LibraryFilterSectionsContent(
    private val filter: LibraryFilter,
    private val state: MutableState<LibraryFilter?>,
    private val hideMediaType: Boolean,
    private val showTags: Boolean,
    private val catalogue: LibraryCatalogue,
    private val enabled: Boolean,
    private val durationState: MutableState<String>,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        OutlinedTextField(
            value = filter.text,
            onValueChange = remember(state, filter) { LibraryFilterTextChange(filter, state) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.search_label)) },
            singleLine = true,
        )
        FilterSection(stringResource(R.string.browse_quick_filters)) {
            LibraryQuickFilterContent(filter, state).invoke(this)
        }
        // The media type section is left out entirely when hideMediaType is true.
        if (!hideMediaType) {
            FilterSection(stringResource(R.string.browse_media_type)) {
                LibraryMediaTypeContent(filter, state).invoke(this)
            }
        }
        if (showTags) {
            LibraryTagRules(
                filter = filter,
                tags = catalogue.tags.toList(),
                onTagRulesChange = remember(state) { LibraryTagRulesChange(state) },
            )
        }
        FilterExpansion(
            title = stringResource(R.string.browse_creators),
            summary = filterSelectionSummary(filter.creators.map { libraryCreatorName(it) }),
        ) {
            LibraryCreatorsContent(catalogue, filter, state).invoke(this)
        }
        FilterExpansion(
            title = stringResource(R.string.browse_duration),
            summary = if (filter.maxMinutes > 0) {
                stringResource(R.string.browse_duration_chip, filter.maxMinutes)
            } else {
                stringResource(R.string.filter_any)
            },
        ) {
            // durationState holds the text being typed and is kept apart from the filter, which
            // only holds maxMinutes.
            LibraryDurationContent(enabled, durationState, state, filter).invoke(this)
        }
    }
}
