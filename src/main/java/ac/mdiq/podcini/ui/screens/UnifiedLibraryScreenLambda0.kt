/*
 * Draws one row for browsing tags: a tag icon, the caller's title above a fixed hint line, and a
 * trailing arrow. Only the title comes from the caller. The icon, hint and arrow are fixed here,
 * and the row handles no clicks itself.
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

internal class UnifiedLibraryScreenLambda0(private val text: String) {
     @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon comes from librarySectionIcon under the "tags" key, and it has no
            // description, so screen readers skip it.
            Icon(imageVector = librarySectionIcon("tags"), contentDescription = null, modifier = Modifier.size(32.dp))
            // A weight of 1 gives the text column all the width left between the two icons, which
            // pushes the arrow to the end.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = text, style = MaterialTheme.typography.titleLarge)
                Text(text = stringResource(R.string.browse_tags_hint), style = MaterialTheme.typography.bodyMedium)
            }
            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}
