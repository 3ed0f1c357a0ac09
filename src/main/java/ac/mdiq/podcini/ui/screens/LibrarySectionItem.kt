/*
 * Renders one library section card in a lazy list. The Int index picks a section name from items,
 * and that name becomes a LibraryDestination, a localized title and an icon.
 * LibraryDestinationActions supplies the card's modifier and sends the primary click to visit with
 * the built destination. The "tags" section differs in two ways: its destination is copied from
 * the current one, and its card uses the secondary colour pair.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LibraryDestinationActions
import ac.mdiq.podcini.ui.compose.librarySectionLabel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * music sets the destination's music field, and flag is always its negation.
 */
private class LibrarySectionItem(
    private val items: List<String>,
    private val destination: LibraryDestination,
    private val music: Boolean,
    private val visit: (LibraryDestination) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws IndexOutOfBoundsException if index is outside items, so the list's item count
        // must equal items.size.
        val section = items[index]
        // For "tags", every field of destination except section, style, music and flag carries
        // over. Any other name starts a fresh destination with defaults. For example, music=true
        // gives flag=false in both branches.
        val sectionDestination = if (section == "tags") destination.copy(section = "tags", style = "items", music = music, flag = !music)
            else LibraryDestination(section, music = music, flag = !music)
        val sectionTitle = stringResource(librarySectionLabel(section))
        // The click lambda is remembered per visit and sectionDestination, so it is rebuilt only
        // when either of them changes.
        LibraryDestinationActions(
            destination = sectionDestination,
            contentLabel = sectionTitle,
            onPrimaryClick = remember(visit, sectionDestination) { { visit(sectionDestination) } },
        ) { modifier ->
            val electronic = section == "tags"
            // Tags uses secondary with an onSecondary icon tint, while other sections use
            // surfaceContainerHigh with a primary tint.
            Surface(
                modifier = modifier,
                shape = MaterialTheme.shapes.large,
                color = if (electronic) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.surfaceContainerHigh
            ) {
                Column(
                    modifier = Modifier
                        .widthIn(min = 0.dp)
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The icon has no contentDescription because the title Text below already
                    // names the section.
                    Icon(
                        imageVector = librarySectionIcon(section),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = if (electronic) MaterialTheme.colorScheme.onSecondary
                            else MaterialTheme.colorScheme.primary
                    )
                    Text(sectionTitle, style = MaterialTheme.typography.titleSmall)
                }
            }
        }
    }
}
