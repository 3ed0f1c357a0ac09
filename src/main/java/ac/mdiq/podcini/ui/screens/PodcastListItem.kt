/*
 * Renders one podcast row as a Material ListItem. The title is the headline, the episode count is
 * the supporting text and a blank 56 dp box fills the leading slot. A checkbox appears in the
 * trailing slot only while a selection mode is active. Each slot is a small private composable
 * that receives only the parameters it passes on.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PodcastListItem(
    title: String,
    isSelected: Boolean,
    size: Int,
    selectedSize: Map<Long, String>,
    selectMode: MutableState<SelectMode>,
    modifier: Modifier
) {
        // heightIn keeps every row at least 72 dp tall, whatever the length of its text.
        ListItem(
            headlineContent = { ArtistTitle(title) },
            modifier = modifier.fillMaxWidth().heightIn(min = 72.dp),
            supportingContent = { PodcastSupporting(title, isSelected, size) },
            leadingContent = { PodcastLeading() },
            trailingContent = { PodcastTrailing(title, isSelected, selectedSize, selectMode) }
        )
}

@Composable
private fun PodcastSupporting(title: String, isSelected: Boolean, size: Int) {
    // The count uses onSurfaceVariant when the inherited content colour is onSurface, and
    // onSecondaryContainer for any other inherited colour.
    val countColor = if (androidx.compose.material3.LocalContentColor.current == MaterialTheme.colorScheme.onSurface) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSecondaryContainer
    Row {
        // The count is a plain template; for example, size 12 shows "12 episodes".
        Text(
            text =  "$size episodes",
            style = MaterialTheme.typography.bodyMedium,
            color = countColor
        )
    }
}

@Composable
private fun PodcastLeading() {
    Box(modifier = Modifier.size(56.dp)) {
        Box(modifier = Modifier.fillMaxSize())
    }
}

@Composable
private fun PodcastTrailing(title: String, isSelected: Boolean, selectedSize: Map<Long, String>, selectMode: MutableState<SelectMode>) {
    // The checkbox shows for any mode other than None, and its null onCheckedChange means the
    // checkbox itself takes no input.
    if (selectMode.value != SelectMode.None)
        Checkbox(checked = isSelected, onCheckedChange = null)
}
