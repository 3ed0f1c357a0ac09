/*
 * Lays out the library's section tiles as rows inside a constrained box. The number of columns
 * depends on the available width and the font scale, and tapping a tile navigates to a destination
 * built from its section name.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class LibrarySectionsLambda(
    val onNavigate: (LibraryDestination) -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val fontScale = LocalDensity.current.fontScale
        // Tiles widen with larger fonts but never shrink below 156 dp for smaller ones, so at font
        // scale 1.3 a tile needs 202.8 dp.
        val tileWidth = 156f * fontScale.coerceAtLeast(1f)
        // Number of section tiles per row: as many as fit with 12dp spacing, between 1 and 3
        val columns = ((scope.maxWidth.value + 12f) / (tileWidth + 12f)).toInt().coerceIn(1, 3)
        // For example, a 360 dp box at scale 1 gives 372 / 168 = 2.2, which is 2 columns. At scale
        // 1.3 it gives 372 / 214.8 = 1.7, which is 1 column.
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (chunk in librarySections.chunked(columns)) {
                // Intrinsic minimum height lets fillMaxHeight stretch every tile in a row to the
                // tallest one. In a shorter last row, weight(1f) spreads the fewer tiles over the
                // full width.
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    for (section in chunk) {
                        // Only the "albums" section is marked as an album destination.
                        val destination = LibraryDestination(section, isAlbum = section == "albums")
                        LibraryDestinationActions(
                            destination,
                            stringResource(librarySectionLabel(section)),
                            { onNavigate(destination) },
                            Modifier.weight(1f).fillMaxHeight()
                        ) {
                            LibrarySectionIcon(section)
                        }
                    }
                }
            }
        }
    }
}
