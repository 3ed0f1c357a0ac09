/*
 * Renders the tag-inclusion part of a library filter inside a column: a tag picker over allTags
 * with the filter's tags selected, an any/all match choice, and an include-children switch. Each
 * control reports edits through a handler object built from onChange and the current filter, which
 * passes the updated filter to onChange.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class LibraryTagFilterContent(
    private val filter: LibraryFilter,
    private val allTags: ArrayList<String>,
    private val onChange: (LibraryFilter) -> Unit
    ) {
    @Composable
    operator fun ColumnScope.invoke() {
        val tags = filter.tags
        // Rebuilt only when onChange or filter changes, so recompositions with the same filter
        // give the picker the same handler instance.
        val onTagChange = remember(onChange, filter) {
            TagChangeHandler(onChange, filter)
        }
        FilterTagPicker(allTags = allTags, selectedTags = tags, onTagChange = onTagChange)
        // The any/all choice only appears once two or more tags are selected; filter.allTags
        // decides which option is marked, true meaning "all".
        if (tags.size > 1) {
            val matchAny = stringResource(R.string.browse_match_any)
            val options = listOf("any" to matchAny, "all" to stringResource(R.string.browse_match_all))
            val selected = if (filter.allTags) "all" else "any"
            val onMatchChange = remember(onChange, filter) {
                MatchModeChangeHandler(onChange, filter)
            }
            FilterSingleChoice<String?>(options = options, selected = selected, onChange = onMatchChange)
        }
        val descendants = filter.descendants
        val onDescendantsChange = remember(onChange, filter) {
            DescendantsChangeHandler(onChange, filter)
        }
        LabelSwitch(textId = R.string.library_include_children, enabled = descendants, onChange = onDescendantsChange)
    }
}
