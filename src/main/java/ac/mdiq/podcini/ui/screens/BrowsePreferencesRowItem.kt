/*
 * Builds one lazy-list row with two parts side by side: a clickable surface that carries the given
 * text as semantics, and a single-choice segmented button row. The surface has weight 1, so it
 * fills whatever width is left after the fixed 104 dp segment control and the 8 dp gap. The
 * preferences and the change callback pass unchanged to the segments.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

internal class BrowsePreferencesRowItem(
    private val text: String,
    private val preferences: LibraryBrowsePreferences,
    private val onPreferencesChange: Function1<*, *>,
) {

    @Composable
    fun LazyItemScope.Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // mergeDescendants is false, so the surface's children keep their own semantics nodes
            // next to the properties built from text.
            Surface(
                onClick = BrowseRowClick(),
                modifier = Modifier
                    .weight(1f, fill = true)
                    .semantics(mergeDescendants = false, properties = BrowseRowSemantics(text)),
                shape = MaterialTheme.shapes.extraLarge,
                color = MaterialTheme.colorScheme.surfaceContainerHigh,
                content = browsePreferencesSurfaceContent,
            )
            // The fixed width keeps the segment control the same size whatever the text length. On
            // a narrow row, only the weighted surface gives up space.
            SingleChoiceSegmentedButtonRow(modifier = Modifier.width(104.dp)) {
                BrowseRowSegments(preferences, onPreferencesChange)
            }
        }
    }
}
