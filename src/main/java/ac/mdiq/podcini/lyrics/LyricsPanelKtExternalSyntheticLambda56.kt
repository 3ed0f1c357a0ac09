/*
 * Renders the lyrics list inside a BoxWithConstraints. It works out a top inset from the available
 * height and derives the current line index from timeline and currentLine. That index goes to
 * FollowLyricLine, which drives listState, and then to a LazyColumn whose items are built by
 * LyricsPanelKtExternalSyntheticLambda92. The derived line state, the item-content lambda and the
 * resume-click handler are remembered and rebuilt only when their inputs change. When following is
 * off for timed lyrics, a button is drawn at the bottom centre; autoFollow is the state shared
 * between that button, FollowLyricLine and the caller.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LyricsPanelKtExternalSyntheticLambda56(
    private val timeline: LyricTimeline,
    private val currentLine: MutableIntState,
    private val listState: LazyListState,
    private val lyrics: Lyrics,
    private val lines: List<*>,
    private val primaryValue: Long,
    private val player: MediaPlayerBase,
    private val secondaryValue: Long,
    private val autoFollow: MutableState<Boolean>
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        var flags = changed
        // If the caller left the scope bits unset, the scope's change status is worked out here: 4
        // when the composer reports it changed, 2 when not.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(scope)) 4 else 2)
        }
        // When nothing requires work, the whole body is skipped and skipToGroupEnd keeps the
        // previous output.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            // Top inset is 18% of the available height, capped at 104dp
            val scaled = scope.maxHeight * 0.18f
            val cap = 104.dp
            // For example, a maxHeight of 400dp gives 72dp, while 800dp gives 144dp, which is
            // capped to 104dp.
            val topInset = if (scaled > cap) cap else scaled
            val headlineMedium = composer.consume(LocalTypography).headlineMedium
            val lineKeysChanged = composer.changed(timeline) or composer.changed(currentLine)
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            // The derived line state is recreated only when timeline or currentLine change;
            // otherwise the remembered one keeps recomputing the index from its own reads.
            if (lineKeysChanged || remembered === empty) {
                remembered = derivedStateOf(LyricsPanelKtExternalSyntheticLambda91(timeline, currentLine))
                composer.updateRememberedValue(remembered)
            }
            val lineState = remembered as State<*>
            // Reading value here subscribes this scope to the derived index, so a new current line
            // recomposes this block.
            val lineIndex = (lineState.value as Number).toInt()
            val following = autoFollow.value
            FollowLyricLine(listState, timeline, lineIndex, currentLine, following, composer, 0)
            val modifier = Modifier.fillMaxSize()
            val top = if (lyrics.timed) topInset else 24.dp
            // Timed lyrics get a bottom padding of maxHeight minus the inset: a 400dp height gives
            // 328dp, so even the last line can scroll up to the top inset. Untimed lyrics use a
            // flat 24dp at both ends.
            val bottom = if (lyrics.timed) scope.maxHeight - topInset else 24.dp
            val contentPadding = PaddingValues(16.dp, top, 16.dp, bottom)
            val itemKeysChanged = composer.changedInstance(lines) or composer.changedInstance(lyrics) or
                composer.changed(lineState) or composer.changed(currentLine) or composer.changed(primaryValue) or
                composer.changedInstance(player) or composer.changed(headlineMedium)
            // A change to any listed input rebuilds the item-content lambda; lines, lyrics and
            // player are compared by instance, the others by equality. Otherwise the stored lambda
            // is reused.
            val contentChanged = composer.changed(secondaryValue) or itemKeysChanged
            var content = composer.rememberedValue()
            if (contentChanged || content === empty) {
                val lambda = LyricsPanelKtExternalSyntheticLambda92(lines, lyrics, player, headlineMedium, secondaryValue,
                    primaryValue, lineState, currentLine)
                composer.updateRememberedValue(lambda)
                content = lambda
            }
            LazyColumn(modifier, listState, contentPadding, null, null, null, false, null,
                content as (LazyListScope) -> Unit, composer, 6, 504)
            // Offer a button to resume following the playing line
            if (!autoFollow.value && lyrics.timed) {
                // Each branch opens its own replace group, so the group structure stays consistent
                // whether or not the button is present.
                composer.startReplaceGroup(-502478887)
                val followChanged = composer.changed(autoFollow)
                var onClick = composer.rememberedValue()
                // The click handler is rebuilt only when a different autoFollow state object is
                // passed in.
                if (followChanged || onClick === empty) {
                    onClick = LyricsPanelKtExternalSyntheticLambda93(autoFollow)
                    composer.updateRememberedValue(onClick)
                }
                FilledTonalButton(onClick as () -> Unit,
                    with(scope) { Modifier.align(Alignment.BottomCenter) }.padding(bottom = 12.dp), false, null, null,
                    null, null, `ComposableSingletons$LyricsPanelKt`.`lambda$127836726`, composer, 805306368, 508)
                composer.endReplaceGroup()
            } else {
                // This empty group stands in for the button branch when following is on or the
                // lyrics are untimed.
                composer.startReplaceGroup(1603198591)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
