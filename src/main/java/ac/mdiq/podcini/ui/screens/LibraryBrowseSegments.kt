/*
 * Fills a single-choice segmented button row with two options that switch library browsing between
 * cards and list. A button is marked selected when its value equals preferences.homeCards, and
 * clicking it hands that value to onSelect. The preferences are never changed here, so the
 * highlighted button only moves once the caller recomposes with updated preferences.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class LibraryBrowseSegments(
    private val preferences: LibraryBrowsePreferences,
    private val onSelect: (value: Boolean) -> Unit
) : @Composable (SingleChoiceSegmentedButtonRowScope) -> Unit {

    @Composable
    override fun invoke(scope: SingleChoiceSegmentedButtonRowScope) {
        // Each option pairs the homeCards value with its label resource.
        val options = listOf(true to R.string.browse_cards, false to R.string.browse_list)
        // The index feeds itemShape(index, options.size), which gives the outer buttons their
        // rounded ends: with two options, index 0 (cards) is shaped as the start and index 1
        // (list) as the end.
        options.forEachIndexed { index, option ->
            val value = option.first
            val selected = preferences.homeCards == value
            // Each button remembers its own action keyed on the (onSelect, value) pair, so neither
            // is rebuilt on recomposition unless the callback changes.
            scope.SegmentedButton(
                selected = selected,
                onClick = remember(onSelect, value) { SelectHomeCardsAction(onSelect = onSelect, value = value) },
                shape = SegmentedButtonDefaults.itemShape(index, options.size),
                modifier = Modifier.heightIn(min = 48.dp),
                label = { Text(stringResource(option.second), maxLines = 1, overflow = TextOverflow.Ellipsis) },
            )
        }
    }
}
