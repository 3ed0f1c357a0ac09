/*
 * Draws the header for one library section as an icon followed by its label. Both the icon and the
 * label text come from the same section string. The row is at least 80 dp tall, and its content
 * sits inside 16 dp of padding.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.librarySectionLabel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.LibrarySectionHeader(section: String) {
    Row(
        modifier = Modifier.fillMaxWidth().heightIn(min = 80.dp).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description is null because the label text next to the icon already names
        // the section.
        Icon(librarySectionIcon(section), null, Modifier.size(28.dp), tint = MaterialTheme.colorScheme.primary)
        // The weight lets the label fill the width left after the 28 dp icon and the 12 dp gap.
        Text(stringResource(librarySectionLabel(section)), Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
    }
}
