/*
 * Copies the selection's ids into a new list and publishes it through the state; the selection
 * must not be null.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodesVMSelectedEpisodes(val selection: EpisodeSelection?, val idsState: MutableState<List<Long>?>) : Function0<Unit> {
    override fun invoke() {
        idsState.value = selection!!.ids.toList()
    }
}
