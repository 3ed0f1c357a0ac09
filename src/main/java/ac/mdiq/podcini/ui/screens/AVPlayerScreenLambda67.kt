/*
 * A no-argument callback that either sets a Boolean state to true or builds a new text state from
 * an episode filter's durationFloor divided by 1000.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AVPlayerScreenLambda67(
    private val target: Any,
    private val kind: Byte,
) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> (target as MutableState<Boolean>).let { it.value = true }
        else      -> mutableStateOf(((target as EpisodeFilter).durationFloor / 1000).toString())
    }
}
