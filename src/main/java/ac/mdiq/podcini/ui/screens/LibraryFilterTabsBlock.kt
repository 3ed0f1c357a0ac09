/*
 * Adds three assist chips to a lazy list, one per filter dimension, to switch the destination's
 * filter.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class LibraryFilterTabsBlock(
    val destination: LibraryDestination,
    val onSelect: (LibraryDestination) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Each pair holds the dimension string stored in the filter and the chip's label resource.
        val tabs = listOf("items" to R.string.browse_tracks, "creators" to R.string.library_artists, "albums" to R.string.browse_albums)
        // A click copies the destination with only filter.dimension replaced and passes it to
        // onSelect. The chip matching the current dimension is disabled: with "albums", only the
        // items and creators chips respond.
        scope.items(tabs) { (dimension, labelRes) ->
            AssistChip(
                onClick = { onSelect(destination.copy(filter = destination.filter.copy(dimension = dimension))) },
                label = { Text(stringResource(labelRes)) },
                enabled = destination.filter.dimension != dimension
            )
        }
    }
}
