/*
 * Parameterless composable that stores everything TagBrowseRow needs and forwards it unchanged on
 * every composition. This lets a tag row be passed wherever a no-argument composable is expected.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.Composable

class TagBrowseRowContent(
    private val destination: LibraryDestination,
    private val name: String,
    private val index: Int,
    private val onSelect: (LibraryDestination) -> Unit,
    private val onFilter: (String, String) -> Unit,
    private val filter: LibraryFilter,
    private val enabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by name, so reordering the fields cannot swap the two callbacks or
        // the other values.
        TagBrowseRow(
            destination = destination,
            name = name,
            index = index,
            onSelect = onSelect,
            onFilter = onFilter,
            filter = filter,
            enabled = enabled,
        )
    }
}
