/*
 * Lays out the library sections as a grid of equal-width cards inside a BoxWithConstraints, with
 * the column count taken from the available width and the font scale. The sections are split into
 * rows of that many cards. Each card wraps one section in a LibraryDestination and reports it
 * through onSelect when tapped.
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

private class LibrarySectionsBoxContent(
    private val onSelect: (LibraryDestination) -> Unit
) : @Composable BoxWithConstraintsScope.() -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        val density = LocalDensity.current
        // Font scales below 1 are raised to 1, so small text never shrinks the minimum card width
        // below 156dp.
        val fontScale = density.fontScale.coerceAtLeast(1f)
        val minCardWidth = 156.dp * fontScale
        val maxColumns = 3
        // Adding the 12dp gap on both sides solves n*w + (n-1)*12 ≤ maxWidth. For example, 360dp
        // at scale 1 gives 372/168 = 2.2, so 2 columns; at scale 1.3 it gives 372/214.8, so 1
        // column; 600dp gives 3.6, which is capped at 3.
        val columns = ((scope.maxWidth + 12.dp) / (minCardWidth + 12.dp))
            .toInt().coerceIn(1, maxColumns)
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // chunked leaves the last row short when the section count is not a multiple of
            // columns.
            librarySections.chunked(columns).forEach { lineSections ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Cards in a short last row are weighted, so they stretch to fill the whole
                    // width.
                    lineSections.forEach { section ->
                        val destination = LibraryDestination(
                            browse = section,
                            defaultShowGroups = section == "albums",
                        )
                        LibraryDestinationActions(
                            destination,
                            stringResource(librarySectionLabel(section)),
                            { onSelect(destination) },
                            Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                        ) {
                            LibrarySectionContent(section)
                        }
                    }
                }
            }
        }
    }
}
