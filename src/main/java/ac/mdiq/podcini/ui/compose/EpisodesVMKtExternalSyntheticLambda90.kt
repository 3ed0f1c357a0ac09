/*
 * Applies one speed-dial action to the selection. The shared onSelected step runs first with the
 * callback and both states, and then a job made from the selection goes to runOnIOScope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope

import androidx.compose.runtime.MutableState

class EpisodesVMKtExternalSyntheticLambda90(
    private val selection: EpisodeSelection,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val callback: (Int) -> Unit
) : Function0<Any> {

    override fun invoke(): Any {
        EpisodesVMKt.`EpisodeLazyColumn$lambda$90$25$EpisodeSpeedDial$onSelected`(this.callback, this.firstState, this.secondState)
        runOnIOScope(`EpisodesVMKt$EpisodeLazyColumn$11$10$EpisodeSpeedDial$options$7$1$1$1`(this.selection, null))
        return Unit
    }
}
