/*
 * Lays out the library sections as a grid of tiles inside a BoxWithConstraints, picking one to
 * three columns from the available width and the font scale. Each section becomes a
 * LibraryDestination that LibraryDestinationActions draws with a centered label, and a tile's
 * click reaches onDestinationClick through a remembered DestinationClickAction. Composer bitmask
 * checks let recomposition skip the whole grid or a single tile when its inputs are unchanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LibraryDestinationActions
import ac.mdiq.podcini.ui.compose.librarySectionLabel
import ac.mdiq.podcini.ui.compose.librarySections
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal class SectionGridContent(private val onDestinationClick: (LibraryDestination) -> Unit) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(BoxWithConstraints: BoxWithConstraintsScope, `$composer`: Composer, `$changed`: Int) {
        var `$dirty` = `$changed`
        // If the caller gave no bits for the scope, this records 4 when the composer sees the
        // scope as changed, else 2.
        if (`$dirty` and 6 == 0) `$dirty` = `$dirty` or if (`$composer`.changed(BoxWithConstraints)) 4 else 2

        // The body runs unless the bits report unchanged input that may be skipped, in which case
        // the composer jumps past this group.
        if (`$composer`.shouldExecute(`$dirty` and 19 != 18, `$dirty` and 1)) {
            val density = LocalDensity.current
            // Scales below 1 count as 1, so tiles never shrink under 156dp, while a scale of 1.3
            // widens them to 202.8dp.
            val fontScale = if (density.fontScale < 1f) 1f else density.fontScale
            val minTileWidth = 156.dp * fontScale
            // n tiles with n-1 gaps of 12dp fit when n*(tile+12) <= width+12, which is why 12dp is
            // added on both sides. At scale 1, a 360dp width gives 372/168 = 2.2, so 2 columns;
            // 600dp gives 3, and anything under 324dp gives 1.
            val columns = (((BoxWithConstraints.maxWidth + 12.dp) / (minTileWidth + 12.dp)).toInt()).coerceIn(1, 3)

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The last chunk can be shorter. Five sections in two columns give rows of 2, 2
                // and 1, and the lone tile's weight stretches it across its row.
                librarySections.chunked(columns).forEach { rowSections ->
                    Row(
                        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // IntrinsicSize.Min on the row, together with fillMaxHeight on each tile,
                        // makes every tile in a row as tall as the tallest one.
                        rowSections.forEach { section ->
                            val destination = LibraryDestination(kind = section, selectorMode = section == "albums")
                            // The click action is remembered per callback and destination, so it
                            // is rebuilt only when either one no longer equals the previous value.
                            LibraryDestinationActions(
                                destination = destination,
                                label = stringResource(librarySectionLabel(section)),
                                onClick = remember(onDestinationClick, destination) { DestinationClickAction(destination, onDestinationClick) },
                                modifier = Modifier.weight(1f).fillMaxHeight(),
                                content = rememberComposableLambda(-903929919, true) sectionContent@{ sectionModifier, `$composer`, `$changed` ->
                                    var `$dirty` = `$changed`
                                    if (`$dirty` and 6 == 0) `$dirty` = `$dirty` or if (`$composer`.changed(sectionModifier)) 4 else 2

                                    if (`$dirty` and 19 != 18 || !`$composer`.skipping) {
                                        // Tiles are at least 74dp tall with 10dp of inner padding,
                                        // and the label wraps to at most two centered lines before
                                        // it ends in an ellipsis.
                                        Box(
                                            modifier = sectionModifier then Modifier.fillMaxWidth().heightIn(min = 74.dp).padding(10.dp),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            Text(
                                                text = stringResource(librarySectionLabel(section)),
                                                style = MaterialTheme.typography.titleSmall,
                                                fontWeight = FontWeight.Medium,
                                                textAlign = TextAlign.Center,
                                                maxLines = 2,
                                                overflow = TextOverflow.Ellipsis
                                            )
                                        }
                                    } else `$composer`.skipToGroupEnd()
                                },
                                composer = `$composer`, changed = 0x6000
                            )
                        }
                    }
                }
            }
        }
        else `$composer`.skipToGroupEnd()
    }
}
