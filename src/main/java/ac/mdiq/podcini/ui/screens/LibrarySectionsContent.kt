/*
 * Builds the content of a BoxWithConstraints that shows every library section except "tags" as a
 * grid of cards. The column count comes from the box's maxWidth and the font scale, capped at 1 to
 * 3. The filtered section list is then split into rows of that many entries. Each entry becomes a
 * LibraryDestination that is passed to the caller's callback when its card is opened.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// Grid of library sections (tags excluded); the column count follows the available width and the font scale.
internal fun librarySectionsContent(
    onOpenDestination: (LibraryDestination) -> Unit
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val fontScale = LocalDensity.current.fontScale

    val cellWidth = (if (fontScale < 1.0f) 1.0f else fontScale) * 156.0f

    val cellWidthWithSpacing = cellWidth + 12.0f
    val columns = (((maxWidth.value + 12.0f) / cellWidthWithSpacing).toInt().coerceIn(1, 3))

    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val visibleSections = librarySections.filter { it != "tags" }
        // Each column needs one cell width plus 12dp of spacing, and the extra 12 in the numerator
        // accounts for the last column having no gap after it. For example, at 360dp and font
        // scale 1.0 the result is 372/168 = 2.2, so 2 columns. At font scale 1.3 it is 372/214.8 =
        // 1.7, so 1 column.
        for (rowSections in visibleSections.chunked(columns)) {
            // Max intrinsic height, together with each cell's fillMaxHeight, makes all cards in a
            // row as tall as the tallest one.
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A short last row still spreads across the full width because of weight(1f). For
                // example, 5 sections in 2 columns leave one full-width card.
                for (section in rowSections) {
                    // Only the "albums" section is opened in grid form.
                    val item = LibraryDestination(
                        route = section,
                        useGrid = section == "albums"
                    )
                    // The onOpen lambda is remembered with the callback and item as keys, so it is
                    // rebuilt only when either of them changes.
                    LibraryDestinationActions(
                        item = item,
                        titleText = stringResource(librarySectionLabel(section)),
                        onOpen = remember(onOpenDestination, item) {
                            { onOpenDestination(item) }
                        },
                        modifier = Modifier.weight(1f, fill = true).fillMaxHeight(1f)
                    ) {
                        Text(section)
                    }
                }
            }
        }
    }
}
