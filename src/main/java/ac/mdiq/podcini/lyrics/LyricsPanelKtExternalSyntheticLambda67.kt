/*
 * Handles a one-argument callback in one of three ways chosen by classId. Id 0 stores the given
 * text in one state and sets a second Boolean state to false. Id 1 writes the text into an
 * EpisodeFilterDraft state for a filter group. Any other id calls a captured function once a
 * SheetState is no longer visible.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.storage.specs.EpisodeFilterDraft
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
class LyricsPanelKtExternalSyntheticLambda67(val first: Any?, val second: Any?, val classId: Byte) : Function1<Any?, Any?> {

    /**
     * The arguments are swapped here so that the state lands in first and the group in second,
     * which is where branch 1 reads them.
     */
    constructor(group: EpisodeFilter.EpisodesFilterGroup, state: MutableState<*>) : this(state, group, 1.toByte())

    // classId selects which of the merged lambda bodies runs
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val state = first as MutableState<String>
                val shown = second as MutableState<Boolean>
                val text = p1 as String
                state.value = text
                shown.value = false
                return Unit
            }
            1 -> {
                val group = second as EpisodeFilter.EpisodesFilterGroup
                val state = first as MutableState<EpisodeFilterDraft>
                val text = p1 as String
                state.value = (state.value as EpisodeFilterDraft)
                    .select(group, if (text.isBlank()) emptySet() else setOf(text))
                return Unit
            }
            else -> {
                val sheetState = first as SheetState
                val onHidden = second as Function0<*>
                // While the sheet is still visible the call does nothing.
                if (!sheetState.isVisible) {
                    onHidden.invoke()
                }
                return Unit
            }
        }
    }
}
