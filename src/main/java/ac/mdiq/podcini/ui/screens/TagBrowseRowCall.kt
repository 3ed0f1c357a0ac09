/*
 * Captures the arguments of one TagBrowseRow call, so the row can be composed again from the same
 * values through a plain (Composer, Int) function.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.Unit

internal class TagBrowseRowCall(
    private val destination: LibraryDestination,
    private val label: String,
    private val index: Int,
    private val onSelect: (String?) -> Unit,
    private val onToggle: (LibraryFilter, Boolean) -> Unit,
    private val filter: LibraryFilter,
    private val selected: Boolean,
    changedFlags: Int,
    defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The arguments are fixed at construction, so a later change to label, filter or selected
     * reaches the row only through a new instance.
     */
    private val content: @Composable () -> Unit = {
        TagBrowseRow(destination, label, index, onSelect, onToggle, filter, selected)
    }

    // Runs TagBrowseRow again with the captured arguments; flag 1 forces it to recompose
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
