/*
 * Token picks the action: 0 clears comparator as a string state, and any other value sets
 * showFilter on it as a StatisticsVM.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.StatisticsVM
import androidx.compose.runtime.MutableState

class LyricsPanelExternalSyntheticLambda55(
    private val comparator: Any,
    private val token: Byte
) : () -> Unit {
    override fun invoke() {
        when (token.toInt()) {
            0 -> (comparator as MutableState<String>).value = ""
            else -> (comparator as StatisticsVM).showFilter = true
        }
    }
}
