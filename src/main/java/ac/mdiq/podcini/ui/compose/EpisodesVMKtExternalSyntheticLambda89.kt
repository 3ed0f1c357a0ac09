/*
 * After calling onSelected with the callback and the two states, this speed-dial option raises
 * flagState to true, which triggers recomposition wherever it is read.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodesVMKtExternalSyntheticLambda89(
    private val flagState: MutableState<Boolean>,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val callback: (Int) -> Unit
) : Function0<Any> {

    override fun invoke(): Any {
        EpisodesVMKt.`EpisodeLazyColumn$lambda$90$25$EpisodeSpeedDial$onSelected`(this.callback, this.firstState, this.secondState)
        this.flagState.value = true
        return Unit
    }
}
