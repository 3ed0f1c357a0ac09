/*
 * Lays out the current episode's transport controls inside a row. The row holds either a skip
 * button or a backward seek button, then play/pause, then a forward seek button when skip is
 * hidden, and finally a lyrics button. Each click handler is kept in the composer's remembered
 * slots and rebuilt only when a value it captures reports a change, so the remembered-value calls
 * must run in the same order on every pass. Play, skip and lyrics share one enable rule: they need
 * content (a current pair or episode) and a false result from currentItemTransportLambda6 on
 * transportState. Replace groups wrap every branch, so switching showSkip, filled or largeButton
 * keeps the slot table aligned.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.lyrics.LyricsPanelLambda15
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.Shapes
import androidx.compose.material3.ShapesKt
import androidx.compose.material3.tokens.FilledIconButtonTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Holds every input the row needs as constructor fields and is invoked as the row's content with
 * the row scope, the composer and the change flags.
 */
class CurrentItemPlayerTransportRow(private val showSkip: Boolean, private val currentPair: Pair<*, *>?, private val index: Int, private val enabled: Boolean,
                                    private val seekState: MutableState<Any?>, private val isPlaying: Boolean, private val episodeState: MutableState<Episode?>,
                                    private val filled: Boolean, private val largeButton: Boolean, private val showLyrics: Boolean,
                                    private val transportState: MutableState<Any?>, private val extraState: MutableState<Any?>):
        Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // The body runs only when shouldExecute allows it. For example, p3 = 16 gives p3 and 17 ==
        // 16, so the first argument is false and the composer may skip; skipToGroupEnd then keeps
        // the buttons emitted before.
        if (p2.shouldExecute(p3 and 17 != 16, p3 and 1)) {
            // With showSkip false the row shows backward seek, play, forward seek and lyrics; with
            // showSkip true it shows skip, play and lyrics.
            val playFw = !showSkip
            // Composer.Empty marks a slot that has never stored a value, so each handler is built
            // on the first composition even when nothing reports a change.
            val empty = Composer.Empty

            if (showSkip) {
                p2.startReplaceGroup(779576304)
                // The checks are joined with or rather than ||, so changed() runs for both values
                // on every pass.
                val skipInvalid = p2.changed(currentPair) or p2.changed(index)
                var onSkip = p2.rememberedValue()
                if (skipInvalid || onSkip === empty) {
                    onSkip = CurrentItemPlayerLambda17(currentPair, index)
                    p2.updateRememberedValue(onSkip)
                }
                // Skip is enabled only with a non-null currentPair and a false result from
                // currentItemTransportLambda6; a null pair disables it whatever transportState
                // holds.
                val onlySkip = (currentPair != null) && !currentItemTransportLambda6(transportState)
                IconButtonKt.IconButton(onSkip as () -> Unit, null, onlySkip, null, null, ComposableSingletonsCurrentItemPlayerKt.lambda2062940616, p2, 1572864, 58)
                p2.endReplaceGroup()
            } else {
                p2.startReplaceGroup(779589005)
                val seekInvalid = p2.changed(seekState)
                var onSeek = p2.rememberedValue()
                if (seekInvalid || onSeek === empty) {
                    onSeek = TagColorsLambda16(seekState, 1.toByte())
                    p2.updateRememberedValue(onSeek)
                }
                // The backward seek button takes enabled straight from the constructor, unlike the
                // other buttons, whose enable state is derived here.
                SeekButton(false, enabled, onSeek as () -> Unit, p2, 6)
                p2.endReplaceGroup()
            }
            // The play handler captures isPlaying, both states and index, so a change in any of
            // the four replaces it; otherwise it would keep the old isPlaying value.
            val playInvalid = p2.changed(isPlaying) or p2.changed(seekState) or p2.changed(episodeState) or p2.changed(index)
            var onPlay = p2.rememberedValue()
            if (playInvalid || onPlay === empty) {
                onPlay = CurrentItemPlayerLambda19(isPlaying, seekState, episodeState, index)
                p2.updateRememberedValue(onPlay)
            }
            // filled picks a plain IconButton whose icon lambda gets isPlaying, transportState and
            // extraState; the other branch builds a FilledIconButton with its own size, shape and
            // colors.
            if (filled) {
                p2.startReplaceGroup(779597442)
                val onlyPlay = (episodeState.value != null) && !currentItemTransportLambda6(transportState)
                IconButtonKt.IconButton(onPlay as () -> Unit, null, onlyPlay, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-264638609, true, CurrentItemPlayerLambda20(isPlaying, transportState, extraState), p2), p2, 1572864, 58)
                p2.endReplaceGroup()
            } else {
                p2.startReplaceGroup(-1602101908)
                val onlyPlay = (episodeState.value != null) && !currentItemTransportLambda6(transportState)
                // largeButton selects a 72 dp circle in the primary scheme colors; otherwise the
                // button is 56 dp, uses the theme's extraLarge shape and takes the playback
                // control colors.
                val size = if (largeButton) 72.dp else 56.dp
                val shape: CornerBasedShape
                if (largeButton) {
                    // This empty group keeps the group structure of both shape branches alike.
                    p2.startReplaceGroup(779609322)
                    p2.endReplaceGroup()
                    shape = RoundedCornerShapeKt.CircleShape
                } else {
                    p2.startReplaceGroup(779610537)
                    shape = (p2.consume(ShapesKt.LocalShapes) as Shapes).extraLarge
                    p2.endReplaceGroup()
                }
                val containerColor: Color
                // Each branch opens its own group, and the single endReplaceGroup after the if
                // closes whichever one was opened; the content color below follows the same
                // pattern.
                if (largeButton) {
                    p2.startReplaceGroup(779614790)
                    containerColor = (p2.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).primary
                } else {
                    p2.startReplaceGroup(779615219)
                    containerColor = getPlaybackControlColor(p2)
                }
                p2.endReplaceGroup()
                val contentColor: Color
                if (largeButton) {
                    p2.startReplaceGroup(779617704)
                    contentColor = (p2.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onPrimary
                } else {
                    p2.startReplaceGroup(779618197)
                    contentColor = getOnPlaybackControlColor(p2)
                }
                p2.endReplaceGroup()
                // filled icon button colors of the current scheme, built once and cached on it
                val scheme = p2.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme
                // The cache lives on the ColorScheme, so a new scheme starts with null and
                // rebuilds the defaults once.
                var defaultColors: IconButtonColors? = scheme.defaultFilledIconButtonColorsCached
                if (defaultColors == null) {
                    // The disabled container and content colors carry the token opacities as
                    // alpha, so they stay translucent whatever the scheme colors are.
                    defaultColors = IconButtonColors(
                        ColorSchemeKt.fromToken(scheme, FilledIconButtonTokens.ContainerColor),
                        ColorSchemeKt.fromToken(scheme, FilledIconButtonTokens.Color),
                        ColorSchemeKt.fromToken(scheme, FilledIconButtonTokens.DisabledContainerColor).copy(alpha = FilledIconButtonTokens.DisabledContainerOpacity),
                        ColorSchemeKt.fromToken(scheme, FilledIconButtonTokens.DisabledColor).copy(alpha = FilledIconButtonTokens.DisabledOpacity))
                    scheme.defaultFilledIconButtonColorsCached = defaultColors
                }
                // copy overrides only the enabled colors; passing Color.Unspecified for the two
                // disabled colors keeps the ones from the defaults.
                IconButtonKt.FilledIconButton(onPlay as () -> Unit, Modifier.size(size), onlyPlay, shape,
                    defaultColors.copy(containerColor, contentColor, Color.Unspecified, Color.Unspecified),
                    ComposableLambdaKt.rememberComposableLambda(1155128506, true, CurrentItemPlayerLambda21(isPlaying, transportState, extraState), p2), p2, 1572864)
                p2.endReplaceGroup()
            }

            // The forward seek button appears only when skip is hidden. The else branch opens an
            // empty group, so the endReplaceGroup below always has a group to close.
            if (playFw) {
                p2.startReplaceGroup(779622608)
                val seekInvalid = p2.changed(seekState)
                var onSeek = p2.rememberedValue()
                if (seekInvalid || onSeek === empty) {
                    onSeek = CurrentItemPlayerLambda22(seekState, 0.toByte())
                    p2.updateRememberedValue(onSeek)
                }
                // playFw is always true here, unlike the false passed by the backward button.
                SeekButton(playFw, enabled, onSeek as () -> Unit, p2, 6)
            } else p2.startReplaceGroup(-1601425085)
            p2.endReplaceGroup()

            // Lyrics adds showLyrics to the shared enable rule; with showLyrics false the button
            // is still shown, but disabled.
            val onlyLyrics = (episodeState.value != null) && !currentItemTransportLambda6(transportState) && showLyrics
            // Only seekState is captured, so it alone decides whether the lyrics handler is
            // rebuilt.
            val lyricsInvalid = p2.changed(seekState)
            var onLyrics = p2.rememberedValue()
            if (lyricsInvalid || onLyrics === empty) {
                onLyrics = LyricsPanelLambda15(seekState, 1.toByte())
                p2.updateRememberedValue(onLyrics)
            }
            // The lyrics button keeps a fixed 48 dp size whatever largeButton says.
            IconButtonKt.IconButton(onLyrics as () -> Unit, Modifier.size(48.dp), onlyLyrics, null, null,
                ComposableSingletonsCurrentItemPlayerKt.lambda1117123869, p2, 1572912, 56)
        } else p2.skipToGroupEnd()
    }
}
