/*
 * Stores the items, label and selection callback so invoke can call FilterSingleChoice again with
 * the given Composer and the flag value 1.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class FilterSingleChoiceCall22(
    val items: List<Any?>,
    val label: String,
    val onSelect: Function1<Any?, Unit>,
    changed: Int
): Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        FilterSingleChoice(items, label, onSelect, p1, updateChangedFlags(1))
    }
}
