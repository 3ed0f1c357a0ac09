/*
 * Click callback that hides the dialog and puts into state1 a new smart PlayQueue built from the
 * current destination's filter and sort.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import androidx.compose.runtime.MutableState

private class SmartQueueClick(
    private val state: MutableState<Boolean>,
    private val destination: LibraryDestination,
    private val state1: MutableState<PlayQueue?>,
) : () -> Unit {
    override fun invoke() {
        setDialogVisible(state, false)
        state1.value =
            PlayQueue().apply {
                smart = true
                // The destination's query is stored in encoded form as the queue's browse rule, so
                // the queue uses the same filter as the current view.
                ruleBrowseFilter = destination.query().encode()
                // The sort value is passed through EpisodeSortOrder.fromCode, so the stored code
                // is whatever that lookup gives for destination.sort.
                sortOrderCode = EpisodeSortOrder.fromCode(destination.sort).code
            }
    }
}
