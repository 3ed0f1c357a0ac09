/*
 * Shows the tag picker for excluded tags, offering every tag in list and marking those in
 * filter.excludedTags as chosen.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/** Picker for the tags excluded by the filter. */
internal class LibraryBrowseControlsLambda24(
    private val filter: LibraryFilter,
    private val list: ArrayList<String>,
    private val onChange: (LibraryFilter) -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override operator fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Changes are handled by LibraryBrowseControlsLambda59, built from onChange, the filter
        // and a byte flag of 0.
        FilterTagPicker(
            list,
            filter.excludedTags,
            LibraryBrowseControlsLambda59(onChange, filter, 0.toByte())
        )
    }
}
