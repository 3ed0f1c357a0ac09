/*
 * Dual-purpose callback chosen by kind, with state and target cast to different types for each
 * kind; kind 0 answers a cue lookup, and any other kind performs a back-style dismissal and
 * returns Unit.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.psState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Kind 0 returns the cue active at the position held in [state]; any other kind closes the first
 * open dialog or else collapses the player sheet.
 */
internal class LyricsPanelDismissLambda(
    private val kind: Byte,
    private val state: MutableState<*>,
    private val target: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val timeline = target as LyricTimeline
                val position = (state as MutableIntState).intValue
                // When upperBound yields 0, the index is -1 and getOrNull returns null instead of
                // throwing, so no cue is reported.
                return timeline.cues.getOrNull(timeline.upperBound(position) - 1)
            }
            else -> {
                val firstShown = target as MutableState<Boolean>
                val secondShown = state as MutableState<Boolean>
                // Order matters: the flag in target closes before the one in state, and the player
                // sheet is set to partially expanded only when both are already false, so each
                // call closes at most one thing.
                if (firstShown.value) {
                    firstShown.value = false
                    return Unit
                } else if (secondShown.value) {
                    secondShown.value = false
                    return Unit
                } else {
                    psState = PSState.PartiallyExpanded
                    return Unit
                }
            }
        }
    }
}
