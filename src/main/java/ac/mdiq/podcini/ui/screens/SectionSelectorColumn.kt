/*
 * Renders a scrollable column of radio rows; tapping a row writes its section key into both
 * selectedSection and sectionState, and the radio mark is read from selectedSection.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.ui.compose.librarySectionLabel
import ac.mdiq.podcini.ui.compose.librarySections
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * Selector for the launch section. Lists Home followed by every library section
 * with its label, marking the one in selectedSection.
 */
private class SectionSelectorColumn(
    private val selectedSection: MutableState<String>,
    private val sectionState: MutableState<String>,
    private val preferences: LibraryBrowsePreferences,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Home always comes first, then librarySections in their own order; these same strings
            // are the values written on click and compared against selectedSection.
            for (section in listOf("home") + librarySections) {
                // The whole row is the click target, so tapping the label works as well as tapping
                // the button.
                Row(
                    Modifier.fillMaxWidth().clickable(
                        onClick = {
                            selectedSection.value = section
                            sectionState.value = section
                        }
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onClick is null, so the radio button takes no input of its own and the row's
                    // handler is the only one; it shows as checked only while selectedSection
                    // equals this section.
                    RadioButton(selected = selectedSection.value == section, onClick = null)
                    Text(stringResource(librarySectionLabel(section)))
                }
            }
        }
    }
}
