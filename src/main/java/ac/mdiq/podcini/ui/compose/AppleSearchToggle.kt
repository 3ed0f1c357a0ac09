/*
 * Click handler for an Apple podcast search dialog whose visibility lives in the shared state
 * flag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.searchFeedsOnline
import androidx.compose.runtime.MutableState

// classId 0 opens the dialog, any other value runs the Apple search and closes it
class AppleSearchToggle(private val state: MutableState<Boolean>, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        // Every nonzero classId, negative bytes included, runs the search.
        when (classId.toInt()) {
            0 -> state.value = true
            else -> { searchFeedsOnline("Apple"); state.value = false }
        }
    }
}
