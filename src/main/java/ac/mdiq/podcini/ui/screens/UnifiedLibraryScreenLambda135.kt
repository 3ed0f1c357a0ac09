/*
 * Draws the top row of the library list. A rounded, weighted surface shows a search placeholder,
 * and accessibility services read it out as the current search text. Beside it sits a fixed-width
 * segmented button row whose content comes from UnifiedLibraryScreenLambda172, built with the
 * preferences and the search callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

internal class UnifiedLibraryScreenLambda135(
        private val searchText: String,
        private val preferences: LibraryBrowsePreferences,
        private val onSearchChange: (String) -> Unit) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            val searchShape = MaterialTheme.shapes.extraLarge
            val searchContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh
            // Remembered per searchText, so the semantics block is rebuilt only when the text
            // changes; an empty search text gives an empty content description.
            val searchSemantics: SemanticsPropertyReceiver.() -> Unit = remember(searchText) { { contentDescription = searchText } }
            // Weight 1 with fill set to true takes all the width left after the 104 dp button row
            // and the 8 dp gap.
            val modifier: Modifier = Modifier.weight(1f, true).semantics(false, searchSemantics)
            // Remembered without keys, so one handler instance lasts for as long as this row stays
            // in the composition.
            val onClick: () -> Unit = remember { UnifiedLibraryScreenLambda171(0) }
            Surface(onClick = onClick, modifier = modifier, shape = searchShape, color = searchContainerColor) {
                SearchFieldPlaceholder()
            }
            SingleChoiceSegmentedButtonRow(modifier = Modifier.width(104.dp)) {
                UnifiedLibraryScreenLambda172(preferences, onSearchChange)(this)
            }
        }
    }
}
