/*
 * Shows the download queue: a top bar with back navigation, then either a message for an empty
 * queue or a summary count followed by a lazy list. Entries come from DownloadQueue.entries,
 * collected as lifecycle-aware state. The screen therefore recomposes whenever the queue emits,
 * and collection pauses while the lifecycle is below started.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.download.DownloadQueue
import ac.mdiq.podcini.ui.compose.ArchiveTopBar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import studio.beldavan.podcini.R

@Composable
fun DownloadQueueScreen() {
    // The State object is kept as well as its value, because the list content below is built from
    // the State itself.
    val itemsState = DownloadQueue.entries.collectAsStateWithLifecycle()
    val items by itemsState

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ArchiveTopBar(
            title = stringResource(R.string.download_queue_title),
            canNavBack = true,
        )
        // An empty queue shows only the centred message, with no summary and no list.
        if (items.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.download_queue_empty), color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        } else {
            // An entry counts as active when its progress is non-null, and the rest count as
            // queued. For example, five entries with two carrying progress give the summary 2 and
            // 3.
            val active = items.count { it.progress != null }
            val queued = items.size - active
            Text(stringResource(R.string.download_queue_summary, active, queued),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                style = MaterialTheme.typography.titleSmall)
            // remember is keyed on itemsState, so the content object is made once per State object
            // rather than on every recomposition.
            LazyColumn(content = remember(itemsState) { DownloadQueueScreenKtExternalSyntheticLambda0(itemsState) })
        }
    }
}
