/*
 * Lays out the library's section cards as a grid inside a width-constrained box, fitting as many
 * cards per row as the width and font scale allow. Each visible section key becomes a
 * LibraryDestination, a localized label and a remembered click action, rendered by
 * LibraryDestinationActions with UnifiedLibrarySectionContent inside.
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

internal class UnifiedLibrarySectionsLayout(
        private val onSectionClick: (LibraryDestination) -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val density = LocalDensity.current
        // A font scale below 1 counts as 1, so cards never shrink below 156dp but do grow with
        // larger text.
        val fontScale = density.fontScale.coerceAtLeast(1f)
        val minCardWidth = 156.dp * fontScale
        val containerWidth = scope.maxWidth
        // The spacing is added to both width and card size because n cards need only n-1 gaps. For
        // example, 360dp at scale 1 gives 372/168 = 2.2, so 2 columns, and 600dp gives 3.6, capped
        // at 3.
        val sectionSpacing = 12.dp
        // Number of cards per row that fit the available width, between 1 and 3
        val columns = ((containerWidth + sectionSpacing) / (minCardWidth + sectionSpacing)).toInt().coerceIn(1, 3)
        val visibleSections = librarySections.filterNot { it == "tags" }
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The last row may hold fewer cards, and weight(1f) lets them widen to share the full
            // row.
            visibleSections.chunked(columns).forEach { rowSections ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(sectionSpacing),
                    verticalAlignment = Alignment.Top) {
                    rowSections.forEach { key ->
                        val dest = LibraryDestination(key, isVideoMode = key == "albums")
                        val label = stringResource(librarySectionLabel(key))
                        val sectionClick = remember(onSectionClick, dest) { UnifiedLibrarySectionAction(dest, onSectionClick) }
                        LibraryDestinationActions(dest, label,
                            onClick = sectionClick,
                            modifier = Modifier.weight(1f).fillMaxHeight()) {
                            UnifiedLibrarySectionContent(key)
                        }
                    }
                }
            }
        }
    }
}
