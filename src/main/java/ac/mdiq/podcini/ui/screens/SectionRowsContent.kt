/*
 * Composable content for a constrained box that lays out every library section except tags as a
 * grid of equal-width tiles. The number of columns depends on the available width and the font
 * scale. Each tile is built by LibraryDestinationActions and passes its own destination to
 * onSelect when opened.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceIn

class SectionRowsContent(private val onSelect: (LibraryDestination) -> Unit) :
    @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Fit between one and three tiles per row, widening tiles for larger font scales
        val gap = 12f
        // Font scales below 1 are clamped, so a tile is never planned narrower than 156 dp.
        val minWidth = 156f * LocalDensity.current.fontScale.coerceAtLeast(1f)
        // n tiles with n−1 gaps fit when n·w + (n−1)·g ≤ W, that is n ≤ (W+g)/(w+g). At 360 dp and
        // scale 1 this gives 372/168 = 2.2, so 2 columns. At scale 1.5 it gives 372/246 = 1.5, so
        // 1 column.
        val columns = ((scope.maxWidth.value + gap) / (minWidth + gap)).toInt().coerceIn(1, 3)
        // When the section count is not a multiple of columns, the last row is shorter, and its
        // tiles, each weighted 1f, share the full width.
        val sectionRows = librarySections.filter { it != "tags" }.chunked(columns)
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // IntrinsicSize.Max on the row, together with fillMaxHeight on each tile, makes every
            // tile in a row as tall as the tallest one.
            sectionRows.forEach { row ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Only the albums section is given expanded media.
                    row.forEach { section ->
                        val sectionDestination =
                            LibraryDestination(section, expandedMedia = section == "albums")
                        LibraryDestinationActions(
                            destination = sectionDestination,
                            label = stringResource(librarySectionLabel(section)),
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                            onOpen = { onSelect(sectionDestination) },
                            content = rememberSectionContent(section),
                        )
                    }
                }
            }
        }
    }
}
