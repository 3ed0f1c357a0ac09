/*
 * Renders one lazy-list item showing a close-icon tool action labelled with the clear-filters
 * string. Its click handler is a remembered LibraryBrowseControlsLambda84 of kind 0. That handler
 * gives onFilterChange a copy of filter whose second constructor argument is null.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Lazy list item with the clear-filters tool action. */
internal class LibraryBrowseControlsLambda71(
    private val onFilterChange: (LibraryFilter) -> Unit,
    private val filter: LibraryFilter,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The item may be skipped only when changed masked with 17 equals 16; in that case the
        // else branch reuses the previous output.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            // Remembered click handler, recreated when the callback or the filter changes
            val invalid = composer.changed(onFilterChange) or composer.changedInstance(filter)
            var onClick = composer.rememberedValue()
            // A new handler is stored only when an input changed or nothing is remembered yet, so
            // unchanged recompositions reuse one instance.
            if (invalid || onClick === Composer.Empty) {
                onClick = LibraryBrowseControlsLambda84(onFilterChange, filter, 0)
                composer.updateRememberedValue(onClick)
            }
            LibraryToolAction(
                Icons.Filled.Close,
                stringResource(R.string.archive_clear_filters),
                onClick as () -> Unit,
                false,
                0,
                composer,
                4
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
