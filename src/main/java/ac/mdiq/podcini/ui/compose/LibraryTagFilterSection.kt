/*
 * Edits the tag part of a library filter: a tag picker, an any/all match choice and an
 * include-children switch. Each callback writes into the filter and then calls the given function.
 * The callbacks are remembered per function and filter, so they stay the same across
 * recompositions.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Tag picker plus the match-mode and include-children options. */
private class LibraryTagFilterSection(
    private val availableTags: ArrayList<String>,
    private val filter: LibraryFilter,
    private val function: (Unit) -> Unit,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun ColumnScope.invoke() {
        val tagFilter = filter
        // The picked tags replace the filter's tag set as a whole, and then the change function
        // runs.
        FilterTagPicker(availableTags, tagFilter.tags, remember(function, tagFilter) { { tags -> tagFilter.tags = tags; function(Unit) } })
        // The match choice is only offered once two or more tags are chosen.
        if (tagFilter.tags.size > 1) {
            val matchChoices = listOf("any" to stringResource(R.string.browse_match_any), "all" to stringResource(R.string.browse_match_all))
            // allTags maps to "all" or "any", and the callback maps it back by comparing with
            // "all".
            val currentMatch = if (tagFilter.allTags) "all" else "any"
            FilterSingleChoice(matchChoices, currentMatch, remember(function, tagFilter) {
                { value -> tagFilter.allTags = value == "all"; function(Unit) }
            })
        }
        LabelSwitch(R.string.library_include_children, remember(function, tagFilter) {
            { checked -> tagFilter.descendants = checked; function(Unit) }
        }, tagFilter.descendants)
    }
}
