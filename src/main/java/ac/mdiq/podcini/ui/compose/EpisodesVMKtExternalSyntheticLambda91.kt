/*
 * Speed-dial handler that calls onSelected with the callback and the two states before giving
 * runOnIOScope a job constructed from the current episode selection.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope

import androidx.compose.runtime.MutableState

class EpisodesVMKtExternalSyntheticLambda91(
    private val selection: EpisodeSelection,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val callback: (Int) -> Unit
) : Function0<Any> {

    override fun invoke(): Any {
        EpisodesVMKt.`EpisodeLazyColumn$lambda$90$25$EpisodeSpeedDial$onSelected`(this.callback, this.firstState, this.secondState)
        runOnIOScope(`EpisodesVMKt$EpisodeLazyColumn$11$10$EpisodeSpeedDial$2$1$1$1`(this.selection, null))
        return Unit
    }
}
