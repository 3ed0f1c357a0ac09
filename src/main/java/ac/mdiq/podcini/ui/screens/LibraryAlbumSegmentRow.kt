/*
 * Draws the control row above the album or podcast list: a wide pill whose accessibility text
 * states which form is shown, and a segmented button group that picks ascending or descending
 * sort. The instance serves as a lazy list item body, receiving the composer and change flags from
 * the list, and it either composes the row or skips when the composer allows. A segment tap
 * changes no state here; it sends a new LibraryDestination built from the current preferences to
 * onSelect.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDownward
import androidx.compose.material.icons.rounded.ArrowUpward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

class LibraryAlbumSegmentRow(private val tab: String,
                             private val preferences: LibraryBrowsePreferences,
                             private val onSelect: (LibraryDestination) -> Unit) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changes: Int) {
        // The first argument to shouldExecute compares the masked change flags with 16: changes of
        // 16 mask to 16 and give false, letting the composer skip, while 17 masks to 17 and gives
        // true.
        if (composer.shouldExecute((changes and 0x11) != 16, changes and 1)) {
            // The row is composed on the composer handed in by the lazy list
            composableLambdaInstance(0, true, @Composable {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The pill is marked selected in semantics so screen readers announce the
                    // current form; its text depends only on tab, so any tab other than "albums"
                    // reads as podcasts.
                    Surface(onClick = {}, modifier = Modifier.weight(1f).semantics { contentDescription = if (tab == "albums") "albums form selected" else "podcasts form selected"; selected = true }, shape = MaterialTheme.shapes.extraLarge, color = MaterialTheme.colorScheme.surfaceContainerHigh, content = {})
                    SingleChoiceSegmentedButtonRow(Modifier.width(104.dp)) {
                        // Each sort mode becomes one segment, and the one equal to
                        // preferences.sortMode.selected is highlighted. A tap keeps selectedTab
                        // and genre from preferences and swaps in the mode's storageValue.
                        // itemShape is given a count of 2, so segment corners are shaped for
                        // exactly two buttons.
                        LibrarySelectedSortMode.entries.forEachIndexed { index, mode ->
                            SegmentedButton(selected = preferences.sortMode.selected == mode, onClick = { onSelect(LibraryDestination(
                                        preferences.selectedTab, preferences.genre, selected = mode.storageValue)) }, shape = SegmentedButtonDefaults.itemShape(index, 2), modifier = Modifier.semantics { contentDescription = mode.toDescription() }) {
                                // ASC gets an upward arrow and every other mode a downward one;
                                // the icons carry no description because each segment already has
                                // its own.
                                if (mode == LibrarySelectedSortMode.ASC) Icon(imageVector = Icons.Rounded.ArrowUpward, contentDescription = null)
                                else Icon(imageVector = Icons.Rounded.ArrowDownward, contentDescription = null)
                            }
                        }
                    }
                }
            }).invoke(composer, 0)
        } else composer.skipToGroupEnd()
    }

}
