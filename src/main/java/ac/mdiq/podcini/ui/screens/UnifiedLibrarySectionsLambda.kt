/*
 * Renders a scrollable list of radio rows for choosing the library start section: "home" first,
 * then each entry of librarySections. Tapping a row writes its key into sectionState and clears
 * otherState. The checked mark is read from preferences.start, not from sectionState.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.ui.compose.librarySectionLabel
import ac.mdiq.podcini.ui.compose.librarySections

import androidx.compose.foundation.clickable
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

/** Start section picker: one radio row for "home" and for each library section. */
class UnifiedLibrarySectionsLambda(
    private val sectionState: MutableState<String>,
    private val otherState: MutableState<Boolean>,
    private val preferences: LibraryBrowsePreferences,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
        ) {
            // Each key also picks its row label through librarySectionLabel, so every entry of
            // librarySections needs a label there.
            for (key in listOf("home") + librarySections) {
                Row(
                    modifier = Modifier.fillMaxWidth().clickable {
                        sectionState.value = key
                        // Picking any section always sets otherState to false, whatever it held
                        // before.
                        otherState.value = false
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With onClick null the button takes no taps of its own, so the full-width row
                    // handles every tap.
                    RadioButton(
                        selected = preferences.start == key,
                        onClick = null,
                    )
                    Text(stringResource(librarySectionLabel(key)))
                }
            }
        }
    }
}
