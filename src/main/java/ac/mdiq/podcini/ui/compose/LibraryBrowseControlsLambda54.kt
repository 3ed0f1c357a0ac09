/*
 * Shows three on-off options for a LibraryFilter inside a flow row and writes any change back only
 * as an encoded string into filterKey, so whoever reads that state gets the new filter.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/* Renders the filter toggles Unfinished, Downloaded and Favourites; each click
 * flips its flag and stores the encoded filter. */
@Composable
fun FlowRowScope.LibraryFilterTools(
    filter: LibraryFilter,
    filterKey: MutableState<String>,
) {
    // The click flips only the unfinished flag in a copy of the filter passed to this call; with
    // unfinished off and favourite on, it stores unfinished on and favourite on.
    FilterOption(
        text = stringResource(R.string.library_unfinished),
        active = filter.unfinished,
        onClick  = { filterKey.value = filter.copy(unfinished  = !filter.unfinished).encode() },
    )
    // Same pattern as above, for the downloaded flag.
    FilterOption(
        text = stringResource(R.string.archive_downloads),
        active = filter.downloaded,
        onClick  = { filterKey.value = filter.copy(downloaded  = !filter.downloaded).encode() },
    )
    // Same pattern again, for the favourite flag.
    FilterOption(
        text = stringResource(R.string.library_favourites),
        active = filter.favourite,
        onClick  = { filterKey.value = filter.copy(favourite   = !filter.favourite).encode() },
    )
}
