/*
 * A one-argument state setter chosen by kind: kind 0 stores a Boolean, and any other kind replaces
 * the draft with one whose DURATION group selection is the given set of strings.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.storage.specs.EpisodeFilterDraft
import androidx.compose.runtime.MutableState

class AVPlayerScreenLambda59(
    private val state: MutableState<*>,
    private val kind: Byte,
) : (Any) -> Unit {
    override fun invoke(p1: Any) = when (kind.toInt()) {
        0 -> (state as MutableState<Boolean>).let { it.value = p1 as Boolean }
        else      -> (state as MutableState<EpisodeFilterDraft>).let {
            // select yields a new draft, which is assigned back so readers observe the change.
            it.value = it.value.select(EpisodeFilter.EpisodesFilterGroup.DURATION, p1 as Set<String>)
        }
    }
}
