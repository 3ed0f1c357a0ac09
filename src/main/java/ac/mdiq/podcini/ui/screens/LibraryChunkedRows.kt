/*
 * Lays out every library section as a grid of destination tiles and reports the tapped tile's
 * destination through onSelect. The number of columns follows the available width. It is an
 * extension on BoxWithConstraintsScope, so it must be called inside BoxWithConstraints to read
 * maxWidth.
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

internal class LibraryChunkedRows(
    private val onSelect: (LibraryDestination) -> Unit
) {
    @Composable
    fun BoxWithConstraintsScope.invoke() {
        // Font scales below 1 are raised to 1, so tiles never get narrower than 156 dp, while
        // larger text widens them.
        val fontScale = LocalDensity.current.fontScale.coerceAtLeast(1f)
        val tileWidth = 156.dp * fontScale
        val columnGap = 12.dp
        // Adding one gap to both sides counts n tiles and n-1 gaps. For example, with fontScale 1
        // and maxWidth 360 dp, (360+12)/(156+12) is about 2.21, which gives 2 columns. The result
        // is always held between 1 and 3.
        val columns = ((maxWidth + columnGap) / (tileWidth + columnGap)).toInt().coerceIn(1, 3)
        // The last chunk can be shorter than columns, and its tiles then stretch, because each
        // still gets weight 1f.
        val rows = librarySections.chunked(columns)
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            rows.forEach { chunk ->
                Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min), horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top) {
                    chunk.forEach { section ->
                        val destination = LibraryDestination(
                            section = section,
                            folderStats = section == "albums",
                        )
                        val title = stringResource(librarySectionLabel(section))
                        // Keyed on onSelect and destination, so the tile keeps the same onOpen
                        // lambda across recompositions while both keys compare equal.
                        val openDestination = remember(onSelect, destination) {{ onSelect(destination) }}
                        LibraryDestinationActions(
                            destination = destination,
                            title = title,
                            onOpen = openDestination,
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            leading = { LibrarySectionIcon(section, false) },
                        )
                    }
                }
            }
        }
    }
}
