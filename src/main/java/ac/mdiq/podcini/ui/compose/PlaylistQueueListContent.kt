/*
 * Shows a picker of play queues with an optional search field, narrowing the queues shown to those
 * whose display name matches the normalized search text. The filtered queues go to
 * PlaylistControlsItems inside a lazy column, and picking a row calls onSelect.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.getDisplayName
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
fun PlaylistQueueListContent(
    searchText: MutableState<String>,
    queues: State<List<PlayQueue>>,
    list: List<Episode>,
    onSelect: () -> Unit,
) {
    val search = choiceSearchText(searchText.value)
    // An empty normalized search shows every queue. Otherwise a queue stays only if its display
    // name, normalized by the same choiceSearchText, contains the search.
    val filtered = if (search.isEmpty()) queues.value
        else queues.value.filter { queue -> choiceSearchText(queue.getDisplayName()).contains(search) }
    Column(Modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        // The heading checks the full queue list, not the filtered one, so a search with no
        // matches still shows the hint.
        Text(text = stringResource(if (queues.value.isEmpty()) R.string.episode_playlist_empty else R.string.playlist_reference_hint),
            color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        // The field appears once there are eight or more queues. It also stays while any text is
        // typed, so with a short list it hides only after the text is cleared.
        if (queues.value.size > 7 || searchText.value.isNotEmpty()) ChoiceSearchField(searchText.value) { searchText.value = it }
        // This message shows only when queues exist but the search removed them all. With no
        // queues at all, the heading already says the list is empty.
        if (queues.value.isNotEmpty() && filtered.isEmpty()) Text(stringResource(R.string.ux_no_choices))
        // The list takes the remaining height but may be shorter than that, so a short list does
        // not stretch the column.
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            PlaylistControlsItems(filtered, list, onSelect)
        }
    }
}
