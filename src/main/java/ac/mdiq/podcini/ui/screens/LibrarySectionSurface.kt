/*
 * Renders one library section as a rounded card with an icon stacked above its label. The section
 * key picks the icon through librarySectionIcon and also decides the colour scheme. The caller's
 * modifier applies only to the outer surface.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LibrarySectionSurface(
    section: String,
    label: String,
    modifier: Modifier = Modifier,
) {
    // The tags section is highlighted with the secondary colour.
    val featured = section == "tags"
    // featured drives both this background and the icon tint below, so an onSecondary icon always
    // sits on secondary and a primary icon on surfaceContainerHigh.
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.large,
        color = if (featured) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.surfaceContainerHigh,
    ) {
        // widthIn(min = 0.dp) sets no real lower bound, so the width comes from the content or the
        // caller's modifier.
        Column(
            modifier = Modifier
                .widthIn(min = 0.dp)
                .padding(horizontal = 14.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The null contentDescription leaves the label text as the only thing accessibility
            // services announce.
            Icon(
                imageVector = librarySectionIcon(section),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = if (featured) MaterialTheme.colorScheme.onSecondary else MaterialTheme.colorScheme.primary,
            )
            Text(
                text = label,
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}
