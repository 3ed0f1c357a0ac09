/*
 * Shows a scrollable radio list with a "home" entry followed by every entry of librarySections,
 * for picking one library section. Tapping a row writes that section into both caller-owned
 * states. The radio mark is driven by choiceState, so it shows the latest tap.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

internal class LibrarySectionPicker(
    private val sectionState: MutableState<String>,
    private val choiceState: MutableState<String>,
    private val preferences: LibraryBrowsePreferences
) {
    @Composable
    operator fun invoke() {
        // verticalScroll lets the list scroll when the sections are taller than the space
        // available.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            (listOf("home") + librarySections).forEach { section ->
                Row(
                    Modifier.fillMaxWidth()
                        .clickable {
                            choiceState.value = section
                            sectionState.value = section
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {
                    // With onClick null the button takes no taps of its own, so the row's
                    // clickable handles the whole row.
                    RadioButton(selected = choiceState.value == section, onClick = null)
                    Text(stringResource(librarySectionLabel(section)))
                }
            }
        }
    }
}
