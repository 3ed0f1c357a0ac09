/*
 * Renders the scrollable detail screen for one episode as a Compose layout. The caller builds an
 * EpisodeScreenContent with the episode, its feed and a set of state holders, then calls Content
 * from a composable. Content reads the global download-state flow to keep the action button's
 * progress and type current. A header shows artwork, feed title, date and duration, then a row of
 * action, toggle, queue and overflow-menu buttons. The body below offers buttons and links that
 * flip the caller's MutableState flags, so the screen that owns those states decides what opening
 * captions, a transcript or a link actually does.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.gears.gearbox
import ac.mdiq.podcini.sourcing.download.Downloader
import ac.mdiq.podcini.sourcing.isExtFeed
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.utils.durationStringFull
import ac.mdiq.podcini.storage.utils.durationStringShort
import ac.mdiq.podcini.ui.actions.ActionButton
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.Combo
import ac.mdiq.podcini.utils.Logd
import ac.mdiq.podcini.utils.Loge
import ac.mdiq.podcini.utils.formatDateTimeFlex
import ac.mdiq.podcini.utils.openInBrowser

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import studio.beldavan.podcini.R

/**
 * Holds no state of its own apart from the menu flag inside Content; every MutableState here
 * belongs to the caller and is only toggled or assigned, so its effects happen wherever that state
 * is observed.
 */
class EpisodeScreenContent(
    private val feed: Feed?,
    private val episode: Episode,
    private val actionButtonState: State<ActionButton?>,
    private val onIconClick: () -> Unit,
    private val showOrigFeedButton: Boolean,
    private val showIcon: Boolean,
    private val showToggle: Boolean,
    private val toggleState: MutableState<Boolean>,
    private val combo: Combo,
    private val deleteState: MutableState<Boolean>,
    private val captionsState: MutableState<Boolean>,
    private val transcriptState: MutableState<Boolean>,
    private val linkState: MutableState<Boolean>,
    private val linkTextState: MutableState<String>
) {
    /**
     * Must be called from a composable context, and recomposes whenever the download states,
     * actionButtonState or any of the passed states change.
     */
    @Composable
    fun Content() {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).background(MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Remembered only for this composition, so the overflow menu starts closed each time
            // Content enters the tree.
            val menuExpanded = remember { mutableStateOf(false) }

            // For a synthetic feed whose episode has an origFeedTitle, that title wins; otherwise
            // the feed's own title is used, and a missing feed or title gives an empty string,
            // which hides the plain-text title further down.
            val origFeedTitle = when {
                feed?.isSynthetic() == true && episode.origFeedTitle != null -> episode.origFeedTitle ?: ""
                else -> feed?.title ?: ""
            }

            // sync the action button with the episode's download progress
            val downloadStates by Downloader.downloadStatesFlow.collectAsStateWithLifecycle()
            // Download states are keyed by download URL; a null result means no entry exists for
            // this episode, so the button is left unchanged.
            val ds = downloadStates[episode.downloadUrl]
            if (ds != null) {
                // Runs on every recomposition, so the button's progress follows each new emission
                // of the flow; when the state is STATE_COMPLETED the button type is also switched to
                // PLAY.
                actionButtonState.value?.processing?.intValue = ds.progress
                if (ds.state == Downloader.STATE_COMPLETED) actionButtonState.value?.type = ButtonTypes.PLAY
            }

            Column(modifier = Modifier.fillMaxWidth().statusBarsPadding().background(MaterialTheme.colorScheme.surface).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    ArchiveArtwork(episode, Modifier.size(48.dp))
                    // weight(1f) lets the title column take all remaining width, which keeps the
                    // close/menu icon pinned to the right edge.
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.Start) {
                        // The clickable title opens local feed detail only for a non-negative feed
                        // id; a negative id is only logged as an error.
                        if (showOrigFeedButton && feed != null) {
                            TextButton(onClick = {
                                Logd(TAG, "Feed icon/title clicked: ${feed.id} ${feed.title}")
                                if (feed.id >= 0L) gearbox.openLocalFeedDetail(feed.id)
                                else Loge(TAG, "Feed id invalid " + (feed.title ?: ""))
                            }, content = {
                                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                                    Text(origFeedTitle, Modifier.padding(start = 5.dp), color = textColor, style = MaterialTheme.typography.bodySmall, maxLines = 2)
                                }
                            })
                        } else if (origFeedTitle.isNotBlank()) Text(origFeedTitle, style = MaterialTheme.typography.titleSmall)
                        // A pubDate or duration of zero or less is dropped, so info reads "date ·
                        // duration", just one of them, or is blank and not shown.
                        val dateText = episode.pubDate.takeIf { it > 0 }?.formatDateTimeFlex()
                        val durationText = episode.duration.takeIf { it > 0 }?.durationStringFull()
                        val info = listOfNotNull(dateText, durationText).joinToString(" · ")
                        if (info.isNotBlank()) Text(info, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                    }
                    // showIcon only picks which icon is drawn; the click always goes to the
                    // caller's onIconClick.
                    IconButton(onClick = onIconClick, content = {
                        if (showIcon) Icon(imageVector = Icons.Filled.Close, contentDescription = "close episode detail")
                        else Icon(imageVector = Icons.Filled.Menu, contentDescription = "show episode detail")
                    })
                }
                // Wrapping the error sheet lets the user select and copy its text.
                SelectionContainer {
                    MediaPlayerErrorSheet(episode)
                }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // The weighted box pushes the toggle, queue and menu buttons to the end;
                    // nothing is drawn when there is no button or its type is NULL.
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        actionButtonState.value?.let {
                            if (it.type != ButtonTypes.NULL)
                                FilledTonalButton(onClick = { it.onClick() }, content = { ButtonIcon(it) })
                        }
                    }
                    // The toggle only flips the caller's toggleState.
                    if (showToggle) FilledTonalButton(onClick = { toggleState.value = !toggleState.value },
                        content = { Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_playlist_play), contentDescription = "details/related") })
                    EpisodeQueueButton(episode)
                    Box(contentAlignment = Alignment.TopStart) {
                        // Clicking the icon and dismissing the menu both invert menuExpanded. The
                        // menu items come from combo, which receives the same expansion state and
                        // the shared deleteState.
                        IconButton(onClick = { menuExpanded.value = !menuExpanded.value }, content = { Icon(imageVector = Icons.Default.MoreVert, contentDescription = "More") })
                        DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = !menuExpanded.value }, content = {
                            combo.combo(Feed(), episode, menuExpanded, deleteState)
                        })
                    }
                }
                HorizontalDivider()
            }
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 32.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Shown only when the episode has caption cues; tapping just flips captionsState.
                if (episode.captionCues.isNotEmpty()) TextButton(onClick = { captionsState.value = !captionsState.value },
                    content = { Text("Captions") })
                // Offered while the episode has no caption cues and names a transcript or comes
                // from a feed that passes isExtFeed; tapping flips transcriptState.
                if (episode.captionCues.isEmpty() && (episode.transcriptMetas.isNotEmpty() || episode.feed.isExtFeed()))
                    TextButton(onClick = { transcriptState.value = !transcriptState.value }, content = { Text("Transcript (tap to fetch)") })
                EpisodeDetails(episode)
                val link = episode.link
                // The link button appears only for feeds that fail isExtFeed and have a non-blank
                // episode link.
                if (!episode.feed.isExtFeed() && link != null && link.isNotBlank())
                    TextButton(onClick = { linkState.value = !linkState.value }, content = { Text("Open link (tap to load)") })
                // Tapping the URL opens it in a browser, while a long press stores it in
                // linkTextState for the caller to handle.
                val webUrl = episode.linkOrFeedlink?.takeIf { it.isNotBlank() }
                if (webUrl != null) Text(webUrl, Modifier.padding(vertical = 15.dp).combinedClickable(onLongClick = { linkTextState.value = webUrl }, onClick = { openInBrowser(webUrl) }), color = textColor, style = MaterialTheme.typography.bodySmall)
                // Both counters are shown only when positive; playedDuration is converted to Long
                // before formatting so it uses the same durationStringShort call as timeSpent.
                if (episode.timeSpent > 0) Text(stringResource(id = R.string.ui_time_spent, episode.timeSpent.durationStringShort(":", true)))
                if (episode.playedDuration > 0) Text(stringResource(id = R.string.ui_played_duration, episode.playedDuration.toLong().durationStringShort(":", true)))
            }
        }
    }

    companion object {
        /**
         * simpleName is null for anonymous classes, hence the fallback tag.
         */
        private val TAG: String = EpisodeScreenContent::class.simpleName ?: "Anonymous"
    }
}
