/*
 * Lays out the library sections other than "tags" as a grid of action cards inside a
 * BoxWithConstraints, with one to three columns chosen from the available width and the font
 * scale. Each card gets a LibraryDestination for its section and reports taps through
 * onOpenDestination. The class stores the composable content as a field and exposes it in its
 * Function3 form, so its caller passes the scope, composer and change flags directly.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.Unit

internal class LibrarySectionsLayout(
    private val onOpenDestination: (LibraryDestination) -> Unit
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    /**
     * Example: a maxWidth of 400dp at font scale 1.0 gives (400 + 12) / (156 + 12) = 2.45, which
     * truncates to 2 columns. At font scale 1.3 the cell is 202.8dp, and the same width gives
     * 1.92, so 1 column. One gap is added to the width because n cells have only n - 1 gaps
     * between them.
     */
    private val content: @Composable BoxWithConstraintsScope.() -> Unit = {
        val density = LocalDensity.current
        // Cells are at least 156dp wide (grown with larger fonts) with 12dp gaps; 1 to 3 per row
        val cellWidth = 156.0f * density.fontScale.coerceAtLeast(1.0f)
        val libraryColumns = ((maxWidth.value + 12.0f) / (cellWidth + 12.0f)).toInt().coerceIn(1, 3)
        val rowChunks = librarySections.filterNot { it == "tags" }.chunked(libraryColumns)
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (sectionRow in rowChunks) {
                // Each cell fills the row's min intrinsic height, so every card in a row is as
                // tall as the tallest one.
                Row(
                    Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The last row can hold fewer sections than there are columns, and weight(1)
                    // then stretches its cards to share the full width.
                    for (section in sectionRow) {
                        // Only the albums section opens with its subscriptions expanded by
                        // default.
                        val destination = LibraryDestination(
                            section = section,
                            defaultSubscriptionsExpanded = section == "albums",
                        )
                        // The open callback is remembered with the callback and the destination as
                        // keys, so a new lambda is made only when either of them changes.
                        LibraryDestinationActions(
                            destination = destination,
                            title = stringResource(librarySectionLabel(section)),
                            onOpen = remember(onOpenDestination, destination) { { onOpenDestination(destination) } },
                            modifier = Modifier.weight(1.0f).fillMaxHeight(),
                            extraContent = {
                                if (section == "queues" || section == "profiles") {
                                    // Only queues and profiles get an extra icon, and every other
                                    // section passes empty extra content.
                                    val icon =
                                        if (section == "profiles") Icons.Default.AccountBox
                                        else Icons.Default.List
                                    Icon(icon, contentDescription = null)
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    // The composable lambda is compiled to a function taking the composer and change flags
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        (content as (BoxWithConstraintsScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
