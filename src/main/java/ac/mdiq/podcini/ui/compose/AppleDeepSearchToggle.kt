/*
 * Click handler for the deep Apple search dialog; both branches leave the shared visibility flag
 * false, so the dialog always closes.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.searchFeedsOnline
import androidx.compose.runtime.MutableState

// classId 0 closes the dialog, any other value runs the deep Apple search and closes it
class AppleDeepSearchToggle(private val state: MutableState<Boolean>, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> state.value = false
            else -> { searchFeedsOnline("AppleDeep"); state.value = false }
        }
    }
}
