/*
 * Draws one horizontal row that leads into tag browsing: a 32dp tags icon, a caller-supplied title
 * over a fixed hint line, and a trailing chevron, with 16dp gaps between them.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * The Browse-by-tag shortcut: the tags icon, a title, a hint and a chevron.
 */
@Composable
private fun LibrarySectionRow(title: String) {
    // The 20dp padding surrounds the whole row, and vertical centring keeps the icons level with
    // the two-line text block.
    Row(
        Modifier.padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(librarySectionIcon("tags"), contentDescription = null, modifier = Modifier.size(32.dp))
        // weight(1f) gives the text column all width left after both icons, so a long title is
        // squeezed here and the chevron stays at the right edge.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.browse_tags_hint), style = MaterialTheme.typography.bodyMedium)
        }
        // Both icons pass a null content description because the title and hint text carry the
        // meaning.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
    }
}
