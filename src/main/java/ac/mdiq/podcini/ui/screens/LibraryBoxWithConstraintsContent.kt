/*
 * Lays out every library section as a grid of destination cards sized to the available width. The
 * column count comes from the width and font scale, the sections are cut into rows of that size,
 * and each card gets a remembered click handler.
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

private class LibraryBoxWithConstraintsContent(
    private val onDestinationClick: (LibraryDestination) -> Unit,
) : @Composable BoxWithConstraintsScope.() -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        val minTitle = 156.dp
        val itemSpacing = 12.dp
        val density = LocalDensity.current
        // Font scales below 1 are raised to 1, so a smaller font never shrinks the card minimum
        // below 156 dp.
        val fontScale = density.fontScale.coerceAtLeast(1f)
        val minItem = minTitle * fontScale
        // Counts how many minimum-width cards fit; one gap is added to the width because n cards
        // need only n-1 gaps. At 360 dp and scale 1, 372/168 is 2.2, giving 2 columns; at scale
        // 1.3, 372/214.8 gives 1.
        val columns = (((scope.maxWidth + itemSpacing) / (minItem + itemSpacing)).toInt()).coerceIn(1, 3)
        Column(
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // The last row can hold fewer cards, and weight(1f) makes them widen to fill it.
            librarySections.chunked(columns).forEach { sections ->
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each card uses fillMaxHeight against the row's intrinsic minimum height, so
                    // all cards in one row are equally tall.
                    sections.forEach { section ->
                        val destination = LibraryDestination(section = section, showTabs = section == "albums")
                        LibraryDestinationActions(
                            destination = destination,
                            label = stringResource(librarySectionLabel(section)),
                            onClick = remember(onDestinationClick, destination) {
                                // remember keeps one handler per destination and callback, and
                                // replaces it only when either of them changes.
                                DestinationClickHandler(destination, onDestinationClick)
                            },
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            content = DestinationContent(section),
                        )
                    }
                }
            }
        }
    }
}
