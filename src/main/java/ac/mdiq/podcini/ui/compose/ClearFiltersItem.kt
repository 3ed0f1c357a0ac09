/*
 * Composable item content that shows a LibraryToolAction with the close icon and the clear-filters
 * label. Its click handler is a ClearFiltersAction built from the filter callback and the current
 * filter, and it is remembered in the composition.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** List item showing the tool action that clears the library filters. */
class ClearFiltersItem(private val onFilterChange: Function1<Any?, Unit>, private val filter: LibraryFilter) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val dirty = p2 as Int
        // This checks the mask 0x11: a dirty value of exactly 16 leaves the first argument false,
        // which allows a skip.
        if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
            val label = stringResource(R.string.archive_clear_filters, composer)
            val close = Icons.Default.Close
            // The remembered handler is rebuilt when either captured value differs from the last
            // composition, so the click always uses the current filter.
            val invalid = composer.changed(onFilterChange) or composer.changedInstance(filter)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ClearFiltersAction(onFilterChange, filter)
                composer.updateRememberedValue(onClick)
            }
            // It is called with changed flags 0, defaults 4 and enabled false.
            LibraryToolAction(0, 4, composer, close, label, onClick as Function0<Unit>, false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
