/*
 * Renders a FilterTagPicker inside a column, giving it the tag list and the filter's current
 * excluded tags.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.Unit

// Tag picker for the excluded tags; the change handler is remembered per function and filter.
class TagPickerScope(private val filter: LibraryFilter, private val list: ArrayList<String>, private val function: (List<String>)-> Unit) : @Composable (ColumnScope)-> Unit {
    @Composable
    override fun invoke(ColumnScope: ColumnScope) {
        // The ColumnScope receiver is not used, and the handler is rebuilt only when function or
        // filter is a different instance.
        FilterTagPicker(list, filter.excludedTags, remember(function, filter) { TagPickerChange(function, filter) })
    }
}
