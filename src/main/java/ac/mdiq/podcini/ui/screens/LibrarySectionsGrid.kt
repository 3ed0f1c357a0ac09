/*
 * Lays out the library sections as a grid of equal cards, and clicking a card reports that
 * section's destination. The column count comes from the available width and the font scale. The
 * section list, without "tags", is split into rows of that size, and each row shares its width
 * equally among its cards.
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

private class LibrarySectionsGrid(
    private val onDestinationChange: (LibraryDestination) -> Unit,
) : @Composable BoxWithConstraintsScope.() -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        val intrinsicFontScale = LocalDensity.current.fontScale
        val safeFontScale = intrinsicFontScale.coerceAtLeast(1f)
        // Font scale is never allowed below 1, so larger text widens the cells but smaller text
        // never shrinks them under 156dp.
        val minCellWidth = 156.dp * safeFontScale
        // Number of cells per row that fit the available width, between 1 and 3
        val columns = (((scope.maxWidth + 12.dp).value / (minCellWidth + 12.dp).value).toInt()).coerceIn(1, 3)
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // `chunked` can leave a shorter final row, and the weights then let its cards grow to
            // fill the whole width.
            librarySections.filterNot { it == "tags" }.chunked(columns).forEach { rowSections ->
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    rowSections.forEach { section ->
                        val sectionDestination = LibraryDestination(viewTag = section, isAlbums = section == "albums")
                        val label = stringResource(librarySectionLabel(section))
                        LibraryDestinationActions(
                            destination = sectionDestination,
                            label = label,
                            onClick = { onDestinationChange(sectionDestination) },
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            content = LibrarySectionContent(section),
                        )
                    }
                }
            }
        }
    }
}
