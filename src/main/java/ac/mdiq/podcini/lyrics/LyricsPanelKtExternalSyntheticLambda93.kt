/*
 * Supplier that reads the index state on every call and returns the timeline's cue at that index,
 * so it follows index changes.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState

class LyricsPanelKtExternalSyntheticLambda93(private val timeline: LyricTimeline,
                                             private val indexState: MutableIntState) : () -> Any? {
    override fun invoke(): Any? {
        return timeline.cueAt(indexState.intValue)
    }
}
