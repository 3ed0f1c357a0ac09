/*
 * Stores every argument of one FilterMultiChoice call; invoke replays them into FilterMultiChoice
 * with the given Composer, the stored flags with their lowest bit set, and the mask.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class FilterMultiChoiceCall36(
    val items: List<Any?>,
    val selected: Set<Any?>,
    val onSelectionChange: Function1<Any?, Unit>,
    val label: String,
    val excluded: Set<Any?>,
    val enabled: Boolean,
    val expanded: Boolean,
    val changed: Int,
    mask: Int,
): Function2<Composer, Int, Unit> {
    /**
     * Kept as a Byte, so only the low eight bits of the mask reach the call.
     */
    val mask = mask.toByte()
    override fun invoke(p1: Composer, p2: Int) {
        FilterMultiChoice(
            items, selected, onSelectionChange, label, excluded, enabled, expanded, p1, updateChangedFlags(changed or 0x1), mask.toInt()
        )
    }
}
