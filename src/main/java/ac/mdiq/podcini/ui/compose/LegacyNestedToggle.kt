/*
 * Checkbox callback that stores the new checked value in nestedLegacy.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class LegacyNestedToggle(
    private val nestedLegacy: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        nestedLegacy.value = p1
    }
}
