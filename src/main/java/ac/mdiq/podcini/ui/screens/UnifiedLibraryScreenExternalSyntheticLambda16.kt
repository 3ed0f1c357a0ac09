/*
 * Shows a scrollable list of radio rows for choosing which library section opens first. The list
 * is "home" followed by every entry of librarySections. Each row handles the click itself and
 * passes it to UnifiedLibraryScreenExternalSyntheticLambda48 with the section and both state
 * holders.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.ui.compose.librarySectionLabel
import ac.mdiq.podcini.ui.compose.librarySections
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

class UnifiedLibraryScreenExternalSyntheticLambda16(private val selectedSection: MutableState<String>, private val sectionState: MutableState<String>, private val preferences: LibraryBrowsePreferences) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            for (section in listOf("home") + librarySections) {
                // The click action is remembered with section and selectedSection as keys, so it
                // is rebuilt only when one of them changes.
                Row(modifier = Modifier.fillMaxWidth().clickable(onClick = remember(section, selectedSection) {
                    UnifiedLibraryScreenExternalSyntheticLambda48(section, sectionState, selectedSection)
                }), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // The radio button's onClick is null, so only the row reacts to taps. Its
                    // checked state comes from selectedSection.
                    RadioButton(selected = selectedSection.value == section, onClick = null)
                    Text(text = stringResource(librarySectionLabel(section)))
                }
            }
        }
    }
}
