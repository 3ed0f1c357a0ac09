/*
 * Checkbox callback that stores the new checked value in legacySplit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class LegacySplitToggle(
    private val legacySplit: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        legacySplit.value = p1
    }
}
