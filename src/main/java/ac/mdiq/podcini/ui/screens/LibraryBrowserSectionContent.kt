/*
 * Composable content for one library section tile. It lays out the section's icon above its label
 * in a column, with 14dp horizontal padding, 10dp vertical padding and 6dp between the two.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LibraryBrowserSectionContent(val section: String, val featured: Boolean, val label: String) :
    @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // widthIn(min = 0.dp) sets a zero minimum and no maximum width, and Alignment.Start aligns
        // the icon and the label to the start edge.
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.widthIn(min = 0.dp)
                .padding(horizontal = 14.dp, vertical = 10.dp)
        ) {
            // Featured sections use the on-secondary tint, others the primary color
            Icon(
                librarySectionIcon(section), null, modifier = Modifier.size(24.dp),
                tint = if (featured) MaterialTheme.colorScheme.onSecondary else MaterialTheme.colorScheme.primary
            )
            // The label is passed in separately from section, so the text shown does not have to
            // match the key that picks the icon.
            Text(label, style = MaterialTheme.typography.titleSmall)
        }
    }
}
