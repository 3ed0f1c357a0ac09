/*
 * Shows a list of playlists that the user can narrow with a text search. The query lives in the
 * caller's searchText state, and the rows come from the playQueue state. Both are re-read on each
 * composition, so filtering and the hint text follow every change. A row counts as selected when
 * its id appears in items, and tapping any row calls the same onSelect.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class PlaylistSearchContent(
        private val searchText: MutableState<String>,
        private val playQueue: State<List<PlayQueue>>,
        private val items: List<PlayQueue>,
        private val onSelect: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Query and display names both go through choiceSearchText, so they are compared in the
        // same form.
        val needle = searchText.value.choiceSearchText()
        // An empty query shows every playlist; otherwise only names containing the query are kept.
        val filteredPlaylist = if (needle.isEmpty()) playQueue.value
        else playQueue.value.filter { it.displayName.choiceSearchText().contains(needle) }
        Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The hint switches to an empty-list message when there are no playlists at all.
            Text(
                    text = stringResource(
                            if (playQueue.value.isEmpty()) R.string.episode_playlist_empty
                            else R.string.playlist_reference_hint
                    ),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
            )
            // The search field is only offered for longer lists or while a search is active
            if (playQueue.value.size > 7 || searchText.value.isNotEmpty()) {
                // With 8 playlists the field appears; with 7 it appears only while a search is
                // already under way, so clearing the text on a short list hides it.
                ChoiceSearchField(
                        text = searchText.value,
                        onTextChange = remember(searchText) { { searchText.value = it } }
                )
            }

            // This message appears only when playlists exist but none match the query, which keeps
            // it apart from the empty-list hint above.
            if (playQueue.value.isNotEmpty() && filteredPlaylist.isEmpty()) Text(text = stringResource(R.string.ux_no_choices))
            // weight(1f, false) lets the list shrink to the space left in the Column without
            // forcing it to fill that space.
            LazyColumn(
                    modifier = Modifier.weight(1f, false),
                    content = remember(filteredPlaylist, items, onSelect) {
                        {
                            filteredPlaylist.forEach { playQueue ->
                                item(key = playQueue.id) {
                                    PlaylistSearchRow(
                                            title = playQueue.displayName,
                                            isSelected = items.any { it.id == playQueue.id },
                                            onClick = remember(playQueue.id, onSelect) {
                                                {
                                                    onSelect()
                                                }
                                            }
                                    )
                                }
                            }
                        }
                    }
            )
        }
    }
}
