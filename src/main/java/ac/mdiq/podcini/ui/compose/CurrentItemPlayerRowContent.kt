/*
 * Renders the current episode's player panel as row content: a rounded surface whose color follows
 * the theme's brightness. Inside it, an animated switch moves between a mini view and an expanded
 * player view. The shared playerControls.expanded flag picks the view, and each view's toggle
 * callback flips that flag, which makes AnimatedContent crossfade and resize. Transport callbacks
 * from either view reach playback only when this episode's media is the one currently loaded.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp

/**
 * Implements the RowScope content function type, so an instance can be passed wherever a row
 * content lambda is expected.
 */
private class CurrentItemPlayerRowContent(
    private val playerControls: PlayerControlsState,
    private val episode: Episode,
    private val currentPosition: State<Int?>,
    private val dragging: MutableState<Float>,
    private val index: Int,
    private val onDismiss: () -> Unit,
    private val showSpeed: Boolean,
    private val duration: State<Int>,
    private val playbackSpeed: State<Float>,
    private val isCompact: Boolean,
    private val onAction: (String, String) -> Unit,
) : @Composable RowScope.() -> Unit {
    /**
     * Builds the content lambda for AnimatedContent, which calls it with the target or the
     * outgoing expanded value; during a transition both branches can be composed at once.
     */
    private fun visibilityContent(): @Composable AnimatedContentScope.(Boolean) -> Unit =
        visibilityContent@{ expanded ->
            if (!expanded) {
                // Every transport callback first checks that this episode's media identifier
                // equals curMedia's, so controls on a row for an episode that is not loaded do
                // nothing; episode.media must be non-null or the !! throws.
                CurrentItemPlayerMiniContent(
                    index = index,
                    episode = episode,
                    playerControls = playerControls,
                    currentPosition = currentPosition,
                    onToggleExpanded = { playerControls.expanded = true },
                    onPlayPause = {
                        if (episode.media!!.getIdentifier() == curMedia?.getIdentifier())
                            playPause()
                    },
                    onSkip = {
                        if (episode.media!!.getIdentifier() == curMedia?.getIdentifier())
                            PlaybackController.skip()
                    },
                    onBack = {
                        if (episode.media!!.getIdentifier() == curMedia?.getIdentifier())
                            PlaybackController.back()
                    },
                    onAction = onAction,
                    onDismiss = onDismiss,
                )
                // Leaves the lambda so the expanded layout is not also composed under the mini
                // one.
                return@visibilityContent
            }

            // Unlike position and duration, speed is unwrapped here, so the expanded view receives
            // the value current at each recomposition of this content.
            CurrentItemPlayerExpandedContent(
                episode = episode,
                playbackSpeed = playbackSpeed.value,
                showSpeedSlider = showSpeed,
                index = index,
                dragging = dragging,
                currentPosition = currentPosition,
                duration = duration,
                isCompact = isCompact,
                onDragFlow = { flow ->
                    if (episode.media!!.getIdentifier() == curMedia?.getIdentifier()) {
                        // Skips leading drag values until one is positive and the stored playback
                        // position is valid, then truncates each to a whole number and scales it
                        // by 1000; for example 0f, 1.7f, 2.2f become 1000, 2000.
                        val position = flow.dropWhile { it <= 0f || curState.curPosition == Episode.INVALID_TIME }
                            .map { it.toInt() * 1000 }
                        // Pairs each value with the next to give consecutive from-to steps: 1000,
                        // 2000, 3000 yields (1000, 2000) and (2000, 3000); a single value yields
                        // no pair.
                        val timestamps = position.zip(position.drop(1)) { from, to -> from to to }
                        // The controller receives the whole stream of steps rather than one final
                        // target.
                        PlaybackController.seekDelta(timestamps)
                    }
                },
                onPlayPause = {
                    if (episode.media!!.getIdentifier() == curMedia?.getIdentifier())
                        playPause()
                },
                onSkip = {
                    if (episode.media!!.getIdentifier() == curMedia?.getIdentifier())
                        PlaybackController.skip()
                },
                onBack = {
                    if (episode.media!!.getIdentifier() == curMedia?.getIdentifier())
                        PlaybackController.back()
                },
                onToggleExpanded = { playerControls.expanded = false },
                onAction = onAction,
            )
        }

    /**
     * The RowScope argument is not used; only the theme and the stored state drive the layout.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // Dark surfaces get the container tone, light ones the primary tone
        val surfaceColor = if (MaterialTheme.colorScheme.surface.luminance() < 0.5f) MaterialTheme.colorScheme.primaryContainer
        else MaterialTheme.colorScheme.primary
        // Text and icons in both views inherit this content color through the Surface.
        val onSurfaceColor = getOnPlaybackPanelColor()
        Surface(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
            shape = MaterialTheme.shapes.extraLarge,
            color = surfaceColor,
            contentColor = onSurfaceColor,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp,
            border = null,
        ) {
            // Expanding fades in over 160 ms after a 60 ms delay while the size grows over 260 ms,
            // so the new view is fully shown at 220 ms, before resizing ends. Collapsing fades in
            // at once while the size shrinks over 180 ms. The old view always fades out in 90 ms.
            AnimatedContent(
                targetState = playerControls.expanded,
                transitionSpec = {
                    val targetValue = if (targetState) 260 else 180
                    (fadeIn(
                        animationSpec = tween(
                            durationMillis = 160,
                            delayMillis = if (targetState) 60 else 0,
                        )
                    ) togetherWith fadeOut(animationSpec = tween(durationMillis = 90))
                            using SizeTransform(sizeAnimationSpec = { _, _ ->
                        tween(durationMillis = targetValue, easing = FastOutSlowInEasing)
                    }))
                },
                label = "Player visibility",
                content = visibilityContent(),
            )
        }
    }
}
