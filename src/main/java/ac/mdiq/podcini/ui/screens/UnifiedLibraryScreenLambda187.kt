/*
 * Builds a responsive grid of library section cards inside a BoxWithConstraints. The width on
 * offer and the font scale decide the column count. librarySections is then split into rows of
 * that size, and each section becomes a LibraryDestinationActions card that reports its
 * destination through onSelect.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LibraryDestinationActions
import ac.mdiq.podcini.ui.compose.librarySectionLabel
import ac.mdiq.podcini.ui.compose.librarySections
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Arrangement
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

/**
 * Lays out the library sections as cards in rows, with between one and three cards per row.
 */
internal class UnifiedLibraryScreenLambda187(
    private val onSelect: (LibraryDestination) -> Unit
) {

    @Composable
    operator fun invoke(`$this$BoxWithConstraints`: BoxWithConstraintsScope) {
        // Cards grow with the font scale, so fewer fit per row on large text settings.
        val minimumCardWidth = 156.dp * LocalDensity.current.fontScale.coerceAtLeast(1f)
        // Adding 12 dp to both sides allows for the gaps, because n cards need n × card + (n − 1)
        // × 12 of width. For example, at maxWidth 360 dp and font scale 1, (372) / (168) is about
        // 2.21, which gives 2 columns. Very wide boxes stay at 3 columns, and narrow ones never
        // drop below 1.
        val columns = ((`$this$BoxWithConstraints`.maxWidth + 12.dp) / (minimumCardWidth + 12.dp))
            .toInt()
            .coerceIn(1, 3)
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // chunked may leave a shorter last row. Its cards still split the full width through
            // weight(1f), so they come out wider than the others.
            librarySections.chunked(columns).forEach { rowSections ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    rowSections.forEach { section ->
                        val destination = LibraryDestination(
                            section = section,
                            albumsOnly = section == "albums"
                        )
                        val label = stringResource(librarySectionLabel(section))
                        LibraryDestinationActions(
                            destination = destination,
                            label = label,
                            onClick = { onSelect(destination) },
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                            content = UnifiedLibraryScreenLambda1(section)
                        )
                    }
                }
            }
        }
    }
}
