/*
 * Draws shuffle and repeat toggles and a queue title bar for the listening player.
 * ListeningModeControls reads the active queue from actQueueFlow, counts its entries in realm, and
 * reads repeat state and current media from the chosen theatre's player. From these it works out a
 * repeat mode and enabled flags, which it passes to the stateless ListeningPlaybackControls; that
 * composable only draws the buttons and forwards clicks to toggleShuffle and cycleRepeatMode.
 * ListeningPlayerToolbar reads the same active queue, looks up its linked playlist in realm and
 * shows a title that opens the playlist once it is found.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.actQueueFlow
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.database.SESSION_QUEUE_ID
import ac.mdiq.podcini.storage.database.getLibraryKind
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.ListeningRepeatMode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.storage.model.getDisplayName
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.FilledTonalIconToggleButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import studio.beldavan.podcini.R

@Composable
internal fun ListeningModeControls(
    isPlaybackPanel: Boolean = true,
    theatreIndex: Int = 0,
    requireMusic: Boolean = false,
) {
    val queueFlow = actQueueFlow.collectAsStateWithLifecycle()
    val queue = queueFlow.value
    // The count query is keyed on queue.id, so switching queues starts a new query. Until the
    // first result arrives, the count reads 0L, and shuffle is then enabled only if the queue is
    // already shuffled.
    val queueCount = remember(queue.id) {
        realm.query(QueueEntry::class, "queueId == $0", queue.id).count().asFlow()
    }.collectAsStateWithLifecycle(0L).value
    // theatreIndex picks which theatre's player supplies the repeat and current-media state.
    var theatre = theatres[theatreIndex]
    val playerFlow = theatre.mPlayerFlow.collectAsStateWithLifecycle()
    val player = playerFlow.value
    // With no player, repeat reads false from a remembered state, so the mode can only come from
    // queue.repeatQueue.
    val repeat = player?.shouldRepeatFlow?.collectAsStateWithLifecycle()?.value ?: remember { mutableStateOf(false) }.value
    // When requireMusic is set, both controls show as off and disabled unless the current media's
    // library kind is "music". No media also counts as not music. Without requireMusic, every
    // media qualifies.
    val mediaMusicCompatible = if (requireMusic) {
        val currentMedia = player?.curMediaFlow?.collectAsStateWithLifecycle()?.value
        currentMedia?.let { getLibraryKind(it) } == "music"
    } else true
    // Order matters here. The music check overrides everything, and per-item repeat on the player
    // wins over queue repeat. For example, repeat true with repeatQueue true gives ONE, not ALL.
    val mode = when {
        !mediaMusicCompatible -> ListeningRepeatMode.OFF
        repeat    -> ListeningRepeatMode.ONE
        queue.repeatQueue -> ListeningRepeatMode.ALL
        else      -> ListeningRepeatMode.OFF
    }
    // While busy is true, the repeat button is disabled. It is handed to cycleRepeatMode along
    // with the flows it works on.
    val busy = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Shuffle state is inferred from a saved unshuffled order: a non-empty unshuffledEntryIds
    // means the queue is shuffled.
    val shuffled = mediaMusicCompatible && queue.unshuffledEntryIds.isNotEmpty()

    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Shuffle stays enabled on an already shuffled queue even at one entry, so it can still be
        // turned off. For example, queueCount 1 with a non-empty unshuffledEntryIds gives enabled.
        // Repeat needs a player and must not be busy.
        ListeningPlaybackControls(
            shuffled = shuffled,
            mode = mode,
            repeatEnabled = mediaMusicCompatible && player != null && !busy.value,
            shuffleEnabled = mediaMusicCompatible && (queueCount > 1 || queue.unshuffledEntryIds.isNotEmpty()),
            isPlaybackPanel = isPlaybackPanel,
            onShuffleClick = { toggleShuffle() },
            onRepeatClick = { cycleRepeatMode(mode, scope, playerFlow, busy, queueFlow) }
        )
    }
}

/**
 * Holds no state of its own. Every value and click handler comes from the caller.
 */
@Composable
internal fun ListeningPlaybackControls(
    shuffled: Boolean,
    mode: ListeningRepeatMode,
    repeatEnabled: Boolean,
    shuffleEnabled: Boolean,
    isPlaybackPanel: Boolean,
    onShuffleClick: () -> Unit,
    onRepeatClick: () -> Unit,
) {
    // This label names the current mode and becomes the repeat button's accessibility description.
    val repeatLabel = stringResource(
        when (mode) {
            ListeningRepeatMode.OFF -> R.string.listening_repeat_off
            ListeningRepeatMode.ALL -> R.string.listening_repeat_all
            ListeningRepeatMode.ONE -> R.string.listening_repeat_one
        },
    )
    // Clicks step through the cycle OFF → ALL → ONE → OFF.
    val nextRepeatMode = when (mode) {
        ListeningRepeatMode.OFF -> ListeningRepeatMode.ALL
        ListeningRepeatMode.ALL -> ListeningRepeatMode.ONE
        ListeningRepeatMode.ONE -> ListeningRepeatMode.OFF
    }
    // The icon's description names the mode a click will switch to. When that mode is OFF, the
    // disable wording is used instead of the off wording.
    val nextRepeatLabel = stringResource(
        when (nextRepeatMode) {
            ListeningRepeatMode.OFF -> R.string.listening_repeat_disable
            ListeningRepeatMode.ALL -> R.string.listening_repeat_all
            ListeningRepeatMode.ONE -> R.string.listening_repeat_one
        },
    )
    val shuffleLabel = stringResource(
        if (shuffled) R.string.listening_shuffle_on else R.string.listening_shuffle_off,
    )
    // On the playback panel, the panel's own colours are used. Elsewhere the theme's secondary
    // container colours apply.
    val checkedContainerColor = if (isPlaybackPanel) playbackControlColor else MaterialTheme.colorScheme.secondaryContainer
    val checkedContentColor = if (isPlaybackPanel) onPlaybackControlColor else MaterialTheme.colorScheme.onSecondaryContainer
    val contentColor = if (isPlaybackPanel) onPlaybackPanelColor else MaterialTheme.colorScheme.onSurfaceVariant
    // Disabled icons use the same colour at 0.38 alpha.
    val disabledContentColor = if (isPlaybackPanel) {
        onPlaybackPanelColor.copy(alpha = 0.38f)
    } else {
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
    }
    // Both containers are transparent when unchecked, so only checked buttons show a filled
    // background.
    val controlColors = IconButtonDefaults.filledTonalIconToggleButtonColors().copy(
        containerColor = Color.Transparent,
        contentColor = contentColor,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = disabledContentColor,
        checkedContainerColor = checkedContainerColor,
        checkedContentColor = checkedContentColor,
    )

    // The new checked value is ignored. The click only calls back, and shown state changes only
    // when the queue flow changes.
    FilledTonalIconToggleButton(
        checked = shuffled,
        onCheckedChange = { onShuffleClick() },
        modifier = Modifier.size(48.dp).semantics {
            contentDescription = shuffleLabel
        },
        enabled = shuffleEnabled,
        colors = controlColors,
    ) {
        Icon(Icons.Default.Shuffle, contentDescription = null)
    }

    // The button shows as checked for both ALL and ONE.
    FilledTonalIconToggleButton(
        checked = mode != ListeningRepeatMode.OFF,
        onCheckedChange = { onRepeatClick() },
        modifier = Modifier.size(48.dp).semantics {
            contentDescription = repeatLabel
        },
        enabled = repeatEnabled,
        colors = controlColors,
    ) {
        // The icon shows the current mode, while its description names the next one.
        when (mode) {
            ListeningRepeatMode.OFF -> Icon(
                ImageVector.vectorResource(R.drawable.ic_repeat_off),
                contentDescription = nextRepeatLabel,
            )
            ListeningRepeatMode.ALL -> Icon(
                Icons.Default.Repeat,
                contentDescription = nextRepeatLabel,
            )
            ListeningRepeatMode.ONE -> Icon(
                ImageVector.vectorResource(R.drawable.ic_repeat_one),
                contentDescription = nextRepeatLabel,
            )
        }
    }
}

// ── Queue title bar ────────────────────────────────────────────────────────

@Composable
fun ListeningPlayerToolbar(modifier: Modifier = Modifier, theatreIndex: Int = 0, isPlaybackPanel: Boolean = true, onAction: (() -> Unit)? = null) {
    // Like ListeningModeControls, this follows the active queue so the title changes when the
    // queue switches.
    val queueFlow = actQueueFlow.collectAsStateWithLifecycle()
    val queue = queueFlow.value
    val linkedPlaylistId = queue.linkedPlaylistId
    // Keyed on linkedPlaylistId, so a new link builds a new query. The query maps results to the
    // first match, or null if there is none.
    val linkedQueueFlow = remember(linkedPlaylistId) {
        // these ids link to no stored playlist
        if (linkedPlaylistId == -1L || linkedPlaylistId == SESSION_QUEUE_ID) flowOf(null)
        else realm.query(PlayQueue::class, "id == $0", linkedPlaylistId).asFlow().map { it.list.firstOrNull() }
    }
    // Drops any result whose id differs from the current link, such as a value left over from the
    // previous query until the new one emits.
    val linkedQueue = linkedQueueFlow.collectAsStateWithLifecycle(null).value?.takeIf { it.id == linkedPlaylistId }
    // With no resolved playlist, the queue's originName becomes the title.
    val title = linkedQueue?.let { getDisplayName(it) } ?: queue.originName

    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The title row is clickable only when a linked playlist was found. It keeps a minimum
        // height of 48dp.
        Row(modifier = Modifier.weight(1f).heightIn(min = 48.dp)
            .then(if (linkedQueue != null) Modifier.clickable(onClickLabel = stringResource(R.string.listening_open_playlist), role = Role.Button) { navigateToQueue(linkedQueue) } else Modifier),
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(ImageVector.vectorResource(R.drawable.ic_playlist_play), contentDescription = null, modifier = Modifier.size(24.dp))
            // A blank title falls back to the generic queue string. The text wraps to at most two
            // lines and then ends with an ellipsis.
            Text(title.ifBlank { stringResource(R.string.listening_queue) }, modifier = Modifier.weight(1f), color = if (isPlaybackPanel) onPlaybackPanelColor else MaterialTheme.colorScheme.primary, overflow = TextOverflow.Ellipsis, maxLines = 2, style = MaterialTheme.typography.bodySmall)
        }
        // The overflow button appears only when the caller passes onAction.
        if (onAction != null) IconButton(onClick = onAction, modifier = Modifier.size(48.dp)) {
            Icon(Icons.Default.MoreVert, contentDescription = null)
        }
    }
}
