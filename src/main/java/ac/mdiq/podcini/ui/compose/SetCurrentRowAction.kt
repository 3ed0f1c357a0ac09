/*
 * Captures one episode row; when invoked, it makes that row the state's current value and returns
 * Unit.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.EpisodeRow

import androidx.compose.runtime.MutableState

class SetCurrentRowAction(private val row: EpisodeRow, private val state: MutableState<EpisodeRow?>): () -> Any? {
    override fun invoke(): Any? {
        state.value = row
        return Unit
    }
}
