/*
 * Shows the download queue as a screen that collects DownloadQueue.entries as lifecycle-aware
 * state, so every new emission recomposes the list. An empty queue shows only a centered message
 * under the top bar. Otherwise a summary line counts active and waiting entries, and a lazy list
 * draws one row per entry with active ones first. Each row shows either a waiting label or a
 * percentage with a progress bar. Its cancel button looks up the episode on the IO scope and hands
 * it to the download manager.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.download.DownloadQueue
import ac.mdiq.podcini.sourcing.download.EpisodeAdrDLManager
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.compose.ArchiveTopBar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import studio.beldavan.podcini.R

@Composable
fun DownloadQueueScreen() {
    val entries by DownloadQueue.entries.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ArchiveTopBar(
            title = stringResource(R.string.download_queue_title),
            showBack = true
        )

        if (entries.isEmpty()) {
            EmptyView()
            // Returning from the Column lambda skips the summary and list but keeps the top bar
            // already emitted above.
            return@Column
        }

        // An entry counts as active only when its progress is non-null; for example, five entries
        // with two progress values give the summary 2 active and 3 waiting.
        val active = entries.count { it.progress != null }
        Text(
            text = stringResource(R.string.download_queue_summary, active, entries.size - active),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            style = MaterialTheme.typography.titleSmall,
        )

        LazyColumn {
            // Active downloads first, waiting ones after
            val sortedEntries = entries.sortedBy { it.progress == null }
            // Keying rows by id keeps each row's state attached to its entry when the order
            // changes; duplicate ids would make the lazy list throw.
            items(sortedEntries, key = { it.id }) { entry ->
                val title = entry.title.takeIf { it.isNotBlank() } ?: entry.url
                EntryView(title, entry)
            }
        }
    }
}

@Composable
private fun EmptyView() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.download_queue_empty),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

@Composable
private fun EntryView(title: String, entry: DownloadQueue.Entry) {
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = {
            val progress = entry.progress
            when {
                progress == null ->
                    Text(stringResource(R.string.download_queue_waiting))
                else -> Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
                    Text(stringResource(R.string.download_queue_progress, progress))
                    // Progress is read as a percentage, so 45 fills 0.45 of the bar.
                    LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth())
                }
            }
        },
        trailingContent = {
            IconButton(onClick = {
                runOnIOScope {
                    // Checks again at click time that the id is still pending, because the
                    // download may have ended since the row was drawn; a missing episode cancels
                    // nothing.
                    if (DownloadQueue.pendingIds().contains(entry.id))
                        getRealm().query(Episode::class, "id == $0", entry.id).first().find()?.let { EpisodeAdrDLManager.manager.cancel(it) }
                }
            }) {
                Icon(
                    painter = painterResource(R.drawable.ic_cancel),
                    contentDescription = stringResource(R.string.episode_download_cancel, title),
                )
            }
        },
    )
}
