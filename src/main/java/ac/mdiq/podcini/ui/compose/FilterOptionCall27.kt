/*
 * Stores one FilterOption call's arguments; invoke replays them with the given Composer and the
 * stored flags with their lowest bit set.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class FilterOptionCall27(
    val label: String,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val changed: Int
): Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        FilterOption(label, enabled, onClick, p1, updateChangedFlags(changed or 0x1))
    }
}
