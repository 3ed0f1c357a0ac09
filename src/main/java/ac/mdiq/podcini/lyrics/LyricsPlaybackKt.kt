/*
 * Keeps a lyric list in step with playback. lyricPosition publishes a position into a
 * LyricPlaybackState. rememberLyricFollow turns following off while the user drags.
 * FollowLyricLine scrolls the LazyListState to the active line while following. The position loop
 * samples once per wake, then either sleeps until the next timeline change (scaled by playback
 * speed) or blocks on a conflated channel fed by player listener events and the media flow.
 * Changing the revision passed to the two follow helpers resets their remembered state.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.MotionDurationScale
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.Player
import kotlin.math.ceil
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/**
 * Tracks the playback position of [recordingId] on the current player of [base] for lyric display.
 *
 * While the lifecycle is started it follows each player emitted by [MediaPlayerBase.currentPlayer].
 * While playing it sleeps until the next cue or word change (or the next full second when
 * [showTimeAndWords] is set); otherwise it waits for player events, position discontinuities or
 * media changes before sampling again.
 */
@Composable
fun lyricPosition(base: MediaPlayerBase?, recordingId: Long, timeline: LyricTimeline,
                  showTimeAndWords: Boolean): LyricPlaybackState {
    // State is keyed on base and recordingId only, so changing timeline or showTimeAndWords
    // restarts the effect but keeps the published position.
    val state = remember(base, recordingId) { LyricPlaybackState() }
    val lifecycleOwner = LocalLifecycleOwner.current

    LaunchedEffect(lifecycleOwner, base, recordingId, timeline, showTimeAndWords) {
        // With no base the state is returned untouched and nothing is tracked.
        if (base == null) return@LaunchedEffect
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels the loop for the previous player when a new one is emitted,
            // and its finally block then detaches that player's listener.
            base.currentPlayer.collectLatest { exo ->
                val clock = LyricsClock()
                clock.position = -1

                // Conflated, so a burst of events between samples collapses into one pending wake,
                // and trySend never suspends inside listener callbacks.
                val wake = Channel<Unit>(Channel.CONFLATED)
                val listener = object : Player.Listener {
                    override fun onEvents(player: Player, events: Player.Events) {
                        if (events.flags.containsAny(
                                Player.EVENT_POSITION_DISCONTINUITY,
                                Player.EVENT_IS_PLAYING_CHANGED,
                                Player.EVENT_PLAYBACK_PARAMETERS_CHANGED,
                                Player.EVENT_MEDIA_ITEM_TRANSITION,
                                Player.EVENT_TIMELINE_CHANGED,
                                Player.EVENT_PLAYBACK_STATE_CHANGED,
                            )
                        ) wake.trySend(Unit)
                    }

                    override fun onPositionDiscontinuity(old: Player.PositionInfo,
                                                         new: Player.PositionInfo, reason: Int) {
                        // Discontinuities on other items are ignored, so seeking elsewhere never
                        // moves this view.
                        if (!matchesRecording(base, recordingId, new.mediaItem?.mediaId)) return
                        if (reason == Player.DISCONTINUITY_REASON_SEEK ||
                            reason == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT) {
                            // Only seek and seek-adjustment reasons bump seekRevision; other
                            // reasons just republish the position.
                            state.seekRevision++
                        }
                        // Published straight from the callback so a jump shows without waiting for
                        // the loop to wake.
                        clock.sample(new.positionMs, forcePublish = true)
                        state.position.intValue = clock.position
                    }
                }
                exo?.addListener(listener)
                // Media changes on the base also wake the loop, since they need not coincide with
                // a player event.
                val mediaWatcher = launch { base.curMediaFlow.collect { wake.trySend(Unit) } }

                try {
                    while (isActive) {
                        val recording = base.curMediaFlow.value
                        val player = exo?.currentMediaItem?.mediaId
                        val matches = matchesRecording(base, recordingId, player)

                        if (recording?.id == recordingId) {
                            // When the player holds another item, the recording's stored position
                            // is shown instead of the live one.
                            val sample = if (matches) base.displayPosition() else recording.position
                            clock.sample(sample, forcePublish = !(matches && exo?.isPlaying == true))
                            state.position.intValue = clock.position
                        } else {
                            // -1 means this recording is not the current media.
                            state.position.intValue = -1
                        }

                        val position = state.position.intValue
                        // A timed wait is used only while the matching item is playing with a
                        // known position; null blocks until the next wake.
                        val waitMillis = if (matches && exo?.isPlaying == true && position >= 0) {
                            val rawDelayMillis = timeline.nextChangeAfter(position, showTimeAndWords)
                                ?.minus(position)
                            // Example: position 12_700 with next change at 14_000 gives raw 1_300
                            // and tick 300; min 300 at speed 1.5 gives ceil(200) = 200 ms, floored
                            // at 8 ms.
                            val tickMillis = if (showTimeAndWords) 1_000 - position % 1_000 else null
                            val playbackDelayMillis = listOfNotNull(rawDelayMillis, tickMillis).minOrNull()
                            playbackDelayMillis
                                ?.let { maxOf(8L, ceil(it.toDouble() / exo.playbackParameters.speed).toLong()) }
                        } else null

                        // A timeout just returns null and the loop samples again.
                        if (waitMillis == null) wake.receive() else withTimeoutOrNull(waitMillis) { wake.receive() }
                    }
                } finally {
                    mediaWatcher.cancel()
                    exo?.removeListener(listener)
                    wake.close()
                }
            }
        }
    }
    return state
}

/**
 * Example with recordingId 42: item id "42" or "abc" matches, "7" or null does not; base's current
 * media must also be 42.
 */
private fun matchesRecording(base: MediaPlayerBase, recordingId: Long, playerItemId: String?): Boolean =
    base.curMediaFlow.value?.id == recordingId &&
            playerItemId != null && playerItemId.toLongOrNull().let { it == null || it == recordingId }

@Composable
fun rememberLyricFollow(state: LazyListState, key: Long, revision: Int): MutableState<Boolean> {
    // Following restarts as true whenever state, key or revision changes.
    val follow = remember(state, key, revision) { mutableStateOf(true) }
    LaunchedEffect(state, key, revision) {
        // collectLatest lets a new drag Start cancel a pending re-enable.
        state.interactionSource.interactions.collectLatest { interaction ->
            when (interaction) {
                is DragInteraction.Start -> follow.value = false
                is DragInteraction.Stop, is DragInteraction.Cancel -> {
                    // Waits for any fling after the drag to finish before the 4.5 s grace period
                    // starts.
                    snapshotFlow { state.isScrollInProgress }.first { !it }
                    delay(4_500)
                    follow.value = true
                }
                else -> Unit
            }
        }
    }
    return follow
}

@Composable
fun FollowLyricLine(state: LazyListState, timeline: LyricTimeline, active: Int, position: MutableIntState, follow: Boolean, revision: Int, speed: Float) {
    // -1 means no previous active line since the keys last changed.
    val previousActive = remember(state, timeline, position, follow, revision) { mutableIntStateOf(-1) }
    LaunchedEffect(state, timeline, active, position, follow, revision) {
        if (!follow || !timeline.hasTiming || (active < 0 && position.intValue < 0)) return@LaunchedEffect
        val previous = previousActive.intValue
        previousActive.intValue = active
        // True when active moved forward over only untimed lines; a single step (previous 3,
        // active 4) also counts because the range is empty.
        val justCrossedUnknownRun = previous >= 0 && active > previous && (previous + 1 until active).none {
            timeline.lines[it].start != null
        }
        val visible = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == active }
        // Animates only if the active item is on screen and animations are not disabled (scale
        // factor 0); otherwise it jumps.
        if (justCrossedUnknownRun && visible != null && coroutineContext[MotionDurationScale]?.scaleFactor != 0f) {
            // Lines with unknown timing have no duration of their own; derive the scroll animation length from the
            // distance to the next timed cue and the playback speed.
            val nextStart = timeline.cues.getOrNull(timeline.upperBound(position.intValue))?.start
            // 2_400 ms stands in when no later cue exists.
            val playbackMillis = nextStart?.minus(position.intValue)?.toFloat() ?: 2_400f
            // Example: next cue 2_000 ms ahead at speed 1 gives 840 ms; at speed 0.5 gives 1_680,
            // clamped to 1_050.
            val durationMillis = (playbackMillis / speed.coerceAtLeast(.1f) * .42f).coerceIn(1f, 1_050f).toInt()
            // Scrolling by the item's offset brings its top to the start of the viewport.
            state.animateScrollBy(
                visible.offset.toFloat(),
                tween(durationMillis = durationMillis, easing = FastOutSlowInEasing),
            )
        } else state.scrollToItem(if (active < 0) 0 else active)
    }
}
