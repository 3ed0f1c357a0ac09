/*
 * The pieces NotificationsScreen.kt draws with: the actions of a notice row (open its episode, feed,
 * the download logs, search or a settings section; dismiss it), the bell's badge and the way to the
 * notice centre, and the centre's top bar (an overflow menu with close and clear-all, clear-all
 * raising the screen's confirmation dialog) and list (one NoticeRow per notice, keyed by its id).
 * visibleNoticesKey and collectNewNotices keep the "new" marks of a visit: a visible row is new
 * when its notice is unread, and stays new while it stays visible.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.screens.prefscreens.PFNavKey
import ac.mdiq.podcini.ui.screens.prefscreens.pfBackStack
import ac.mdiq.podcini.utils.UserError
import ac.mdiq.podcini.utils.UserErrors
import ac.mdiq.podcini.utils.UserNotice
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

fun openEpisodeNotice(episode: Episode) = navTo(EpisodeInfo(episode.id), PopMode.None)

fun openFeedNotice(feed: Feed) = OpenNoticeFeedAction(feed)()

fun openDownloadNotice() = navTo(DownloadLogs)

fun openSearchNotice() = navTo(Search)

/** Opens the settings at the section [key]. */
fun openSettings(key: PFNavKey) {
    navTo(Settings)
    pfBackStack.add(key)
}

fun openNotifications() = navTo(Notifications)

/** Removes [notice] from the history (with any entry of the same id). */
fun dismissNotice(notice: UserNotice) {
    val id = notice.id
    UserErrors.submit { history -> history.filterNot { it.id == id } }
}

/** The dismiss icon, its description naming the notice's kind. */
@Composable
fun noticeCloseIcon(kind: UserError) {
    Icon(Icons.Outlined.Close, stringResource(R.string.notice_dismiss, stringResource(kind.title)))
}

/** The bell with the [count] of unread notices as its badge; no badge at 0. */
@Composable
fun BellBadge(count: Int) {
    BadgedBox(badge = { if (count > 0) Badge { Text(count.toString()) } }) {
        Icon(Icons.Outlined.Notifications,
            if (count == 0) stringResource(R.string.notice_title)
            else pluralStringResource(R.plurals.notice_unread, count, count))
    }
}

/** The ids of the notice rows now on screen. */
fun LazyListState.visibleNoticesKey(): List<String> = layoutInfo.visibleItemsInfo.mapNotNull { it.key as? String }

/**
 * The ids marked new once [visible] are on screen: those visible that were already marked in
 * [previous] or whose notice in [notices] is unread.
 */
fun collectNewNotices(visible: List<String>, notices: List<UserNotice>, previous: List<String>): List<String> {
    val unread = notices.filter { !it.read }.map { it.id }.toSet()
    return visible.filter { it in previous || it in unread }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationsTopBar(notices: List<UserNotice>, menuExpanded: MutableState<Boolean>, showDialog: MutableState<Boolean>) {
    TopAppBar(title = { Text(stringResource(R.string.notice_title)) },
        navigationIcon = {
            IconButton({ navBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigate_back)) }
        },
        actions = {
            Box {
                IconButton({ menuExpanded.value = true }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.notice_title)) }
                DropdownMenu(menuExpanded.value, { menuExpanded.value = false }) {
                    DropdownMenuItem(text = { Text(stringResource(R.string.close_label)) },
                        onClick = { menuExpanded.value = false })
                    // Clear-all asks first: the menu closes and the screen's dialog opens.
                    DropdownMenuItem(text = { Text(stringResource(R.string.notice_clear_all)) },
                        onClick = { menuExpanded.value = false; showDialog.value = true },
                        enabled = notices.isNotEmpty())
                }
            }
        })
}

@Composable
fun NotificationsList(listState: LazyListState, notices: List<UserNotice>, newThisVisit: List<String>, innerPadding: PaddingValues) {
    LazyColumn(Modifier.fillMaxSize().padding(innerPadding), state = listState,
        contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        items(notices, key = { it.id }) { notice -> NoticeRow(notice, notice.id in newThisVisit) }
    }
}
