/*
 * Click handler whose caseId picks the action: case 0 flips a boolean state, and any other case
 * repeats a feed search through the view model.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.FindFeedsVM
import ac.mdiq.podcini.ui.screens.searchText
import androidx.compose.runtime.MutableState

class MediaTagsExternalSyntheticLambda85(val target: Any?, val caseId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseId.toInt()) {
            0 -> {
                // Toggling reads and writes the same state, so true becomes false and false
                // becomes true.
                val mutableState = target as MutableState<Boolean>
                mutableState.value = !mutableState.value
                return Unit
            }
            else -> {
                val findFeedsVM = target as FindFeedsVM
                val str = findFeedsVM.retryQerry
                // A blank stored retry query falls back to the global search text, for example ""
                // or "  " retries searchText.
                findFeedsVM.search(if (str.isBlank()) searchText else str)
                return Unit
            }
        }
    }
}
