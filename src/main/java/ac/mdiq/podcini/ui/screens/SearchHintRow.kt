/*
 * Draws a padded horizontal row with a search icon followed by one line of caller-supplied hint
 * text, spaced 12 dp apart and centered vertically.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// Search icon + single-line text.
class SearchHintRow(private val text: String) {
    @Composable
    operator fun invoke() {
        Row(Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services skip the icon and read only
            // the text beside it.
            Icon(imageVector = Icons.Filled.Search, contentDescription = null)
            // maxLines = 1 with Ellipsis cuts long text off with a trailing ellipsis instead of
            // wrapping, so the row stays one line tall.
            Text(text = text, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodyLarge)
        }
    }
}
