/*
 * Lays out the lyrics preview inside a BoxWithConstraints. A LazyColumn's padding and spacing
 * depend on compact mode and on whether timeline.timed is empty. Its items are built by
 * LyricsPreviewKtExternalSyntheticLambda4 from timeline, text, onClick, compact and lineState.
 * When following is off, a resume button is drawn; autoFollow is shared with
 * LyricsPreviewKtExternalSyntheticLambda5, which sets it true on click.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FilledTonalButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LyricsPreviewKtExternalSyntheticLambda2(
    private val timeline: LyricTimeline,
    private val text: String,
    private val onClick: Function0<*>,
    private val listState: LazyListState,
    private val compact: Boolean,
    private val lineState: State<*>,
    private val autoFollow: MutableState<Boolean>
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        val timed = timeline.timed
        var flags = changed
        // If the caller left the scope bits unset, 4 or 2 is recorded depending on whether the
        // composer sees the scope as changed.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            timeline.lines.isEmpty()
            composer.startReplaceGroup(-205795947)
            val modifier = Modifier.fillMaxSize()
            // Compact mode uses a fixed 14dp horizontal and 12dp vertical padding, whatever the
            // height.
            val contentPadding = if (compact) {
                PaddingValues(14.dp, 12.dp, 14.dp, 12.dp)
            } else {
                val bottom = if (!timed.isEmpty()) {
                    val available = scope.maxHeight - 24.dp
                    val zero = 0.dp
                    // Bottom padding is the height minus 24dp, floored at zero: a 300dp height
                    // gives 276dp, and a 20dp height gives 0dp rather than a negative padding.
                    if (available < zero) zero else available
                } else {
                    24.dp
                }
                PaddingValues(20.dp, 24.dp, 20.dp, bottom)
            }
            // The gap between items is 8dp in compact mode and 12dp otherwise.
            val spacing = Arrangement.spacedBy(if (compact) 8.dp else 12.dp)
            val contentChanged = composer.changedInstance(timeline) or composer.changed(lineState) or
                composer.changed(text) or composer.changed(onClick) or composer.changed(compact)
            var content = composer.rememberedValue()
            val empty = Composer.Empty
            // The content lambda is rebuilt when any of its five inputs changes, with timeline
            // compared by instance and the rest by equality; otherwise the remembered one is
            // reused.
            if (contentChanged || content === empty) {
                val lambda = LyricsPreviewKtExternalSyntheticLambda4(timeline, text, onClick, compact, lineState)
                composer.updateRememberedValue(lambda)
                content = lambda
            }
            LazyColumn(modifier, listState, contentPadding, spacing, null, null, false, null,
                content as (LazyListScope) -> Unit, composer, 6, 488)
            composer.endReplaceGroup()
            // Offer a button to resume following the playing line
            if (!autoFollow.value && !timed.isEmpty()) {
                // The button appears only when the user has stopped following and timed lyrics
                // exist; its handler uses id 0, which sets autoFollow back to true.
                composer.startReplaceGroup(-205749447)
                val followChanged = composer.changed(autoFollow)
                var resume = composer.rememberedValue()
                // The handler is rebuilt only when a different autoFollow state object is passed
                // in.
                if (followChanged || resume === empty) {
                    resume = LyricsPreviewKtExternalSyntheticLambda5(autoFollow, 0.toByte())
                    composer.updateRememberedValue(resume)
                }
                FilledTonalButton(resume as () -> Unit,
                    with(scope) { Modifier.align(Alignment.BottomCenter) }.padding(12.dp), false, null, null, null,
                    null, `ComposableSingletons$LyricsPreviewKt`.`lambda$1491715560`, composer, 805306368, 508)
                composer.endReplaceGroup()
            } else {
                // This empty group keeps the group layout matching the button branch when no
                // button is shown.
                composer.startReplaceGroup(-2083099306)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
