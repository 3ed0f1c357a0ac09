/*
 * Emits one lazy-list item holding a clear-filters action, labelled from a string resource and
 * shown with the close icon.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

import io.ktor.client.engine.okhttp.`OkHttpEngineKt$$ExternalSyntheticLambda1`

import studio.beldavan.podcini.R

internal class LibraryBrowseClearFilterItem(
    private val function: Function1<LibraryFilter, Unit>,
    private val filter: LibraryFilter,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val label = stringResource(R.string.archive_clear_filters, composer)
            val close = Icons.Filled.Close
            // Using or rather than a short-circuit keeps both changed calls running on every pass.
            val inputsChanged = composer.changed(function) or composer.changedInstance(filter)
            var onClick = composer.rememberedValue()
            // The handler is rebuilt when the function or filter instance changes, or on first
            // composition when the slot holds Composer.Empty, so the cached handler always
            // captures the current filter.
            if (inputsChanged || onClick === Composer.Empty) {
                onClick = `OkHttpEngineKt$$ExternalSyntheticLambda1`(function, filter, 1)
                composer.updateRememberedValue(onClick)
            }
            // The cast relies on the remembered slot holding only the handler stored above.
            LibraryToolAction(0, 4, composer, close, label, onClick as Function0<Unit>, false)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
