/*
 * Renders the filter editor inside a column: a match-any or match-all choice, a tag checklist and
 * a descendants switch. Every control writes an encoded, modified copy of the same captured filter
 * into the shared string state, so the filter object itself never changes.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class FilterEditorColumn(
    private val catalogue: LibraryCatalogue,
    private val filter: LibraryFilter,
    private val state: MutableState<String>,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun ColumnScope.invoke() {
        FilterSingleChoice(listOf("any" to stringResource(R.string.browse_match_any), "all" to stringResource(R.string.browse_match_all)),
            if (filter.allTags) "all" else "any", FilterMatchHandler(filter, state))

        // Each catalogue tag is paired with its display label, and the list starts from the
        // filter's current tags. A new selection replaces the tag list whole.
        LibraryChoiceList(catalogue.tags.map { tag -> tag to tagLabel(tag) }, filter.tags) { tags: List<String> ->
            state.value = filter.copy(tags = tags).encode()
        }

        LabelSwitch(R.string.library_include_children,
            isChecked = filter.descendants, onCheckedChange = DescendantsChangeHandler(filter, state))
    }

}
