/*
 * Lays out the library sections, except "tags", as a grid of equal-width tiles inside the
 * constraints of a BoxWithConstraints. The column count comes from the available width and a tile
 * width that grows with the font scale. Each tile opens a LibraryDestination for its section
 * through the caller's callback.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
internal fun BoxWithConstraintsScope.LibrarySectionGridSince(
    onOpenDestination: (LibraryDestination) -> Unit,
) {
    // Tiles grow with the font scale but never shrink below their base width.
    val tile = 156.dp * LocalDensity.current.fontScale.coerceAtLeast(1f)
    // Example: with maxWidth 360dp and font scale 1, (360 + 12) / (156 + 12) ≈ 2.2 gives 2
    // columns. At font scale 1.3 the tile is 202.8dp, so 372 / 214.8 ≈ 1.7 gives 1 column. A width
    // of 600dp gives 3.6, which is capped at 3.
    val gap = 12.dp
    // spacedBy only puts gaps between items; add one gap to the width so N tiles fit exactly.
    val columns = ((maxWidth + gap) / (tile + gap)).toInt().coerceIn(1, 3)
    Column(verticalArrangement = Arrangement.spacedBy(gap), horizontalAlignment = Alignment.Start) {
        // chunked leaves the last row shorter when the section count is not a multiple of columns.
        // weight(1f) then widens the tiles in that row to fill it.
        val sectionRows = librarySections.filter { it != "tags" }.chunked(columns)
        for (chunk in sectionRows) {
            // IntrinsicSize.Min height, together with fillMaxHeight on each tile, makes every tile
            // in a row as tall as the tallest one.
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(gap),
                verticalAlignment = Alignment.Top
            ) {
                for (sec in chunk) {
                    // Only the "albums" section opens with details shown.
                    val dest = LibraryDestination(
                        section = sec,
                        showDetails = sec == "albums",
                    )
                    LibraryDestinationActions(
                        dest,
                        stringResource(librarySectionLabel(sec)),
                        { onOpenDestination(dest) },
                        Modifier.weight(1f).fillMaxHeight(),
                    ) {
                        // The tile body shows the raw section string, while the label argument
                        // comes from string resources.
                        Text(sec)
                    }
                }
            }
        }
    }
}
