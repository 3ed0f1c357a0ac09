/*
 * Renders the two-segment control that switches the library home between cards and list. A segment
 * shows as selected when preferences.homeCards equals its Boolean. Clicking a segment passes its
 * Boolean to onSelect through SegmentClick, and SegmentLabel supplies the segment's text.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlin.Unit

import studio.beldavan.podcini.R

class HomeCardsSegmentedRow(
    private val preferences: LibraryBrowsePreferences,
    private val onSelect: (Boolean) -> Unit,
) : Function3<SingleChoiceSegmentedButtonRowScope, Composer, Int, Unit> {
    override fun invoke(scope: SingleChoiceSegmentedButtonRowScope, composer: Composer, intValue: Int) {
        // If bits 2 and 4 of intValue are both clear, one of them is set from
        // composer.changed(scope): 4 when the scope changed, 2 otherwise. For example, 0 becomes 4
        // or 2, while 2 is kept unchanged.
        val changed = if ((intValue and 6) == 0) intValue or (if (composer.changed(scope)) 4 else 2) else intValue
        // count must equal the number of pairs below, so that itemShape gives the first and last
        // segments their end shapes.
        val count = 2
        // One segment per home view mode: cards (true) or list (false)
        listOf(true to R.string.browse_cards, false to R.string.browse_list)
            .forEachIndexed { index, (value, labelRes) ->
                SegmentedButton(
                    scope,
                    preferences.homeCards == value,
                    SegmentClick(onSelect, value),
                    SegmentedButtonDefaults.itemShape(index, count, composer),
                    Modifier.heightIn(min = 48.dp),
                    false, null, null, null,
                    `ComposableSingletons$UnifiedLibraryScreenKt`.`_lambda$_1625808876`,
                    rememberComposableLambda(-1862831390, true, SegmentLabel(labelRes, value), composer),
                    composer, (changed and 0xe) or 0x6000, 54, 496,
                )
            }
    }
}
