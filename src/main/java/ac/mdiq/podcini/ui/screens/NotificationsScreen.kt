/*
 * Shows the user-error notice history: a bell icon with an unread count, a full screen that lists
 * every notice, and one row per notice with an action button that depends on its kind.
 * NotificationBell and NotificationsScreen both read the shared UserErrors.history flow, so
 * marking notices read or clearing them updates the bell and the list together. Opening the screen
 * marks everything read through UserErrors.submit, while newThisVisit is kept apart from the read
 * flags and is rebuilt from the rows currently visible. The top bar and the confirmation dialog
 * share the showDialog state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.episodeById
import ac.mdiq.podcini.storage.database.feedsMap
import ac.mdiq.podcini.ui.screens.prefscreens.PFNav
import ac.mdiq.podcini.ui.screens.prefscreens.PFNavKey
import ac.mdiq.podcini.utils.formatDateTimeFlex
import ac.mdiq.podcini.utils.UserError
import ac.mdiq.podcini.utils.UserErrors
import ac.mdiq.podcini.utils.UserNotice
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.LaunchedEffect
import studio.beldavan.podcini.R

@Composable
fun NoticeRow(notice: UserNotice, isNew: Boolean) {
    // The kind string is matched against the UserError enum names; a notice whose kind matches no
    // entry renders nothing at all, not even a dismiss button.
    val kind = UserError.entries.firstOrNull { it.name == notice.kind } ?: return
    // The episode lookup is remembered per episodeId, so episodeById runs again only when the id
    // changes, while the feed is read from feedsMap on every recomposition.
    val episode = remember(notice.episodeId) { notice.episodeId?.let { episodeById(it) } }
    val feed = notice.feedId?.let { feedsMap[it] }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
        Icon(Icons.Outlined.Info, null, tint = MaterialTheme.colorScheme.error,
            modifier = Modifier.padding(top = 3.dp))
        // The subtitle uses the episode title first and falls back to the feed title; a blank
        // result is skipped.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(stringResource(kind.title), style = MaterialTheme.typography.titleMedium)
            (episode?.title ?: feed?.title)?.takeIf { it.isNotBlank() }?.let {
                Text(it, style = MaterialTheme.typography.bodyMedium)
            }
            Text(stringResource(kind.message), style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(formatDateTimeFlex(notice.time), color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall)
            if (isNew) Text(stringResource(R.string.notice_new), style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.primary)
            // The repeat line appears only from two occurrences up; for example, occurrences = 3
            // is passed both as the plural quantity and as the format argument.
            if (notice.occurrences > 1) Text(pluralStringResource(
                R.plurals.notice_repeated, notice.occurrences, notice.occurrences),
                style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // The first matching branch wins: an episode link beats a feed link, which beats the
            // kind-based destinations; any other kind with neither an episode nor a feed gets no
            // action button.
            when {
                episode != null -> TextButton({ openEpisodeNotice(episode) }) {
                    Text(stringResource(R.string.notice_open_episode)) }
                feed != null -> TextButton({ openFeedNotice(feed) }) {
                    Text(stringResource(R.string.notice_open_feed)) }
                kind == UserError.Download || kind == UserError.FeedRefresh ->
                    TextButton({ openDownloadNotice() }) { Text(stringResource(R.string.notice_open_downloads)) }
                kind == UserError.Search || kind == UserError.AddPodcast ->
                    TextButton({ openSearchNotice() }) { Text(stringResource(R.string.notice_open_search)) }
                kind == UserError.Storage -> NoticeSettingsAction(PFNav.NetworkStorage,
                    R.string.notice_open_storage)
                kind == UserError.Sync -> NoticeSettingsAction(PFNav.Sync, R.string.notice_open_sync)
                kind == UserError.Import || kind == UserError.Export ->
                    NoticeSettingsAction(PFNav.ImportExport, R.string.import_export_pref)
            }
        }
        // The dismiss button is present on every rendered row, with its icon chosen per kind by
        // noticeCloseIcon.
        IconButton({ dismissNotice(notice) }) { noticeCloseIcon(kind) }
    }
}

@Composable
fun NoticeSettingsAction(key: PFNavKey, label: Int) {
    TextButton({ openSettings(key) }) { Text(stringResource(label)) }
}

@Composable
fun NotificationBell() {
    val history by UserErrors.history.collectAsStateWithLifecycle()
    // The unread count is recomputed on every history emission by counting entries whose read flag
    // is false.
    val unread = history.count { !it.read }
    IconButton({ openNotifications() }) { BellBadge(unread) }
}

@Composable
fun NotificationsScreen() {
    val notices by UserErrors.history.collectAsStateWithLifecycle()
    // The menu and dialog flags use plain remember, so unlike newThisVisit they reset after a
    // configuration change.
    val menuExpanded = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    // Notices shown as new during this visit, kept across configuration changes.
    var newThisVisit by rememberSaveable { mutableStateOf(emptyList<String>()) }

    // The Unit key makes this run once each time the screen enters composition; markAllRead is
    // handed to UserErrors.submit rather than called inline.
    LaunchedEffect(Unit) { UserErrors.submit { UserErrors.markAllRead() } }
    // Keying on notices restarts the collector with the latest list whenever the history changes;
    // snapshotFlow emits only when visibleNoticesKey yields a new value.
    LaunchedEffect(notices) {
        snapshotFlow { listState.visibleNoticesKey() }.collect { visible ->
            newThisVisit = collectNewNotices(visible, notices, newThisVisit)
        }
    }
    // Confirm clears the whole history and closes the dialog; Cancel or a tap outside only closes
    // it.
    if (showDialog.value) AlertDialog(
        onDismissRequest = { showDialog.value = false },
        confirmButton = {
            TextButton({ UserErrors.clear(); showDialog.value = false }) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton({ showDialog.value = false }) { Text(stringResource(android.R.string.cancel)) }
        },
        title = { Text(stringResource(R.string.notice_clear_all)) },
        text = { Text(stringResource(R.string.notice_clear_all_confirm)) })
    // The Scaffold's window insets are zeroed, so innerPadding covers only the top bar and adds no
    // system-bar padding.
    Scaffold(topBar = { NotificationsTopBar(notices, menuExpanded, showDialog) },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)) { innerPadding ->
        NotificationsList(listState, notices, newThisVisit, innerPadding)
    }
}
