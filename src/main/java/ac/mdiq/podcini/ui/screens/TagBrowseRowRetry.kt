/*
 * Recomposition entry for TagBrowseRow that keeps every argument the row needs. This lets the row
 * be redrawn on its own with the same destination, title, count, callback, filter and enabled
 * flag.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import kotlin.Unit

// Re-runs TagBrowseRow when its recompose scope is invalidated
class TagBrowseRowRetry(
    private val destination: LibraryDestination,
    private val title: String,
    private val count: Int,
    private val onSelect: (LibraryDestination) -> Unit,
    private val filter: LibraryFilter,
    private val enabled: Boolean,
    `$changed`: Int,
    private val `$default`: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Changed flags come from updateChangedFlags(1) instead of the constructor value, and
     * `$default` is forwarded as stored.
     */
    override fun invoke(composer: Composer, intValue: Int) =
        TagBrowseRow(destination, title, count, onSelect, filter, enabled, composer,
            updateChangedFlags(1), `$default`)
}
