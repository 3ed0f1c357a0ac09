/*
 * Adds one clickable row per browse section to a lazy list: tracks, creators and albums, in that
 * order. Tapping a row passes function a copy of the current destination with only the section
 * replaced, so the filter, grid and other settings carry over. For example, tapping the albums row
 * while in "items" yields the same destination with section "albums".
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

private class LibrarySections(
    private val destination: LibraryDestination,
    private val function: (LibraryDestination) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Each pair maps a section id, used for navigation and the icon, to the label resource
        // shown; these labels do not go through librarySectionLabel.
        val sections = listOf("items" to R.string.browse_tracks, "creators" to R.string.library_artists, "albums" to R.string.browse_albums)
        scope.items(sections) { (sectionId, labelRes) ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { function(destination.copy(section = sectionId)) }
                    .heightIn(min = 80.dp)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The icon is decorative; the row's text carries the meaning.
                Icon(
                    imageVector = librarySectionIcon(sectionId),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Text(
                    text = stringResource(labelRes),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleSmall,
                )
            }
        }
    }
}
