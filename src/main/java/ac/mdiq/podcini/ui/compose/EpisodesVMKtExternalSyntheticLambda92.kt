/*
 * A speed-dial option whose background job needs both the selection and playQueue. onSelected runs
 * first with the callback and both states, then the job built from selection and playQueue is
 * handed to runOnIOScope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.PlayQueue

import androidx.compose.runtime.MutableState

class EpisodesVMKtExternalSyntheticLambda92(
    private val callback: (Int) -> Unit,
    private val selection: EpisodeSelection,
    private val playQueue: PlayQueue?,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>
) : Function0<Any> {

    override fun invoke(): Any {
        EpisodesVMKt.`EpisodeLazyColumn$lambda$90$25$EpisodeSpeedDial$onSelected`(this.callback, this.firstState, this.secondState)
        runOnIOScope(`EpisodesVMKt$EpisodeLazyColumn$11$10$EpisodeSpeedDial$1$1$1$1`(this.selection, this.playQueue, null))
        return Unit
    }
}
