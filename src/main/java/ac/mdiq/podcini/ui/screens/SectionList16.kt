/*
 * Renders a vertically scrolling column of radio rows, one for home and one for each library
 * section. The radio mark shows which kind equals preferences.start. Tapping anywhere on a row
 * runs a SectionSelect48 built from the two destination states and that row's kind. The
 * preferences object is only read here and is never changed.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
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

private class SectionList16(
    private val state: MutableState<LibraryDestination>,
    private val sectionState: MutableState<LibraryDestination>,
    private val preferences: LibraryBrowsePreferences,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The scroll state is remembered, so the position survives recomposition, and the column
        // scrolls when the rows are taller than the space they get.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Home is prepended, so it always comes first, followed by the sections in
            // librarySections order.
            for (s in listOf("home") + librarySections) {
                // Keyed on the section kind and state, so each row keeps its handler across
                // recompositions until one of those changes.
                val onClick = remember(s, state) { SectionSelect48(state = state, sectionState = sectionState, s = s) }
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onClick is null, so the radio takes no taps of its own and the row's
                    // clickable handles them. At most one row is selected, and none is if
                    // preferences.start matches no listed kind.
                    RadioButton(selected = preferences.start == s, onClick = null)
                    // librarySectionLabel turns each kind, home included, into a string resource
                    // id.
                    Text(stringResource(librarySectionLabel(kind = s)))
                }
            }
        }
    }
}
