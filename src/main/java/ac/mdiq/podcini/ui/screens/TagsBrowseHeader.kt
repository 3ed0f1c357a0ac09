/*
 * Lays out one header row: a 32 dp section icon, a text column with the caller's title above a
 * localized hint, and a trailing arrow; the row attaches no click handling itself.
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
 * Header row of the Tags library section: the section icon, the title with a browse hint, and a trailing arrow.
 */
@Composable
fun TagsBrowseHeader(title: String) {
    Row(
        modifier = Modifier.padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Null descriptions mark both icons as decorative for accessibility services.
        Icon(imageVector = librarySectionIcon("tags"), contentDescription = null, modifier = Modifier.size(32.dp))
        // Weight 1f gives the text column all width left after the two icons and the 16 dp gaps,
        // pushing the arrow to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.browse_tags_hint), style = MaterialTheme.typography.bodyMedium)
        }
        // The auto-mirrored arrow flips to point left in right-to-left layouts.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
    }
}
