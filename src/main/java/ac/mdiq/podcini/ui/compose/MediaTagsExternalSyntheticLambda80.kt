/*
 * Click handler that switches a boolean state off. Cases 0 and 1 only set it to false; any other
 * case first starts an online feed search and then sets it to false.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.searchFeedsOnline
import androidx.compose.runtime.MutableState

class MediaTagsExternalSyntheticLambda80(val state: MutableState<Boolean>, val caseId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        // Unknown case values fall into the last branch, so they also start the search.
        when (caseId.toInt()) {
            0 -> {
                state.value = false
                return Unit
            }
            1 -> {
                state.value = false
                return Unit
            }
            else -> {
                // The search is started before the state changes, so any failure thrown here
                // leaves the state unchanged.
                searchFeedsOnline()
                state.value = false
                return Unit
            }
        }
    }
}
