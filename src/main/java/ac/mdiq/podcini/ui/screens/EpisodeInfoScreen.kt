/*
 * The EpisodeInfo page: the details of one stored episode (EpisodeScreen: shownotes, transcript,
 * chapters, notes, bookmarks, clips, todos), looked up by the route's episode id and followed as it
 * changes. An id that names no stored episode shows
 * "No items".
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.compose.EpisodeScreen
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

@Composable
fun EpisodeInfoScreen(episodeId: Long) {
    // null until the query answers; then the episode, or an empty list for an unknown id
    val found by remember(episodeId) {
        realm.query(Episode::class, "id == $0", episodeId).asFlow().map { it.list.toList() }
    }.collectAsState(null)
    val episodeList = remember { MutableStateFlow<List<Episode>>(emptyList()) }
    LaunchedEffect(found) { episodeList.value = found ?: emptyList() }

    val episode = found?.firstOrNull()
    when {
        found == null -> LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        episode == null -> Text(stringResource(R.string.no_items_label), modifier = Modifier.padding(16.dp))
        else -> EpisodeScreen(episode, episodeList)
    }
}
