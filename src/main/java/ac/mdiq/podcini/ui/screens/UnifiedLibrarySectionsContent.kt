/*
 * Lays out the library's fixed sections as a grid of equal-width book tiles inside a
 * BoxWithConstraints scope, and reports a section's destination to onSelect when its tile is
 * opened. The column count comes from the available width and the text scale. The sections are
 * then split into rows of that size. Each tile wraps an AnimatedBookTile in
 * LibraryDestinationActions.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LibraryDestinationActions
import ac.mdiq.podcini.ui.compose.librarySectionLabel
import ac.mdiq.podcini.ui.compose.librarySections
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class UnifiedLibrarySectionsContent(
    private val onSelect: (LibraryDestination) -> Unit,
) {
    @Composable operator fun BoxWithConstraintsScope.invoke() {
        val gutter = 12.dp
        // Font scale below 1 is clamped to 1, so tiles shrink only through the width and never
        // below 156dp.
        val textScale = LocalDensity.current.fontScale.coerceAtLeast(1f)
        // At 1.3x text, 156 * 1.3 gives a minimum of 202.8dp per tile.
        val minTileWidth = (156f * textScale).dp
        // As many tiles per row as fit the width, between one and three
        val columns = (((maxWidth + gutter) / (minTileWidth + gutter)).toInt()).coerceIn(1, 3)
        // Fitting n tiles needs n * tile + (n - 1) * gutter <= width, which is why the gutter is
        // added on both sides of the division. At 360dp and scale 1, (360 + 12) / (156 + 12) ≈
        // 2.21 gives 2 columns. At scale 1.3, 372 / 214.8 ≈ 1.73 gives 1 column.
        Column(
            verticalArrangement = Arrangement.spacedBy(gutter),
            horizontalAlignment = Alignment.Start,
        ) {
            // The last chunk may hold fewer sections. Weights are shared only among a row's own
            // children, so tiles in a short last row grow wider than those above.
            librarySections.chunked(columns).forEach { rowSections ->
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(gutter),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The row has intrinsic max height and every tile fills it, so all tiles in a
                    // row take the height of the tallest one.
                    rowSections.forEach { section ->
                        val destination = LibraryDestination(
                            section = section,
                            groupByAuthor = section == "albums",
                        )
                        val label = stringResource(librarySectionLabel(section))
                        // Only the "albums" section groups by author. The open callback is
                        // remembered and is rebuilt only when onSelect or the destination compares
                        // unequal.
                        LibraryDestinationActions(
                            destination = destination,
                            title = label,
                            onOpen = remember(onSelect, destination) { { onSelect(destination) } },
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                        ) {
                            AnimatedBookTile(section)
                        }
                    }
                }
            }
        }
    }
}
