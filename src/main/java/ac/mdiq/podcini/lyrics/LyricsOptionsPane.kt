/*
 * Shows a scrollable list of the lyrics lookup results held in shared Compose state. Tapping a row
 * runs a LyricsOptionClick that gets the same draft, lookup, sidecar, message and dialog state, so
 * the pane itself only reads state and the handler does the writing. A progress bar shows while
 * saving. When there are no options, a text line appears in place of the list.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class LyricsOptionsPane(private val saving: MutableState<Boolean>,
                        private val lookup: MutableState<Lookup>,
                        private val draft: MutableState<Lyrics?>,
                        private val sidecarDraft: MutableState<Lyrics?>,
                        private val message: MutableIntState,
                        private val dialog: MutableState<String?>) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            if (saving.value) LinearProgressIndicator()
            // The text is hidden while saving, so only the bar shows then. The lookup's failed
            // flag picks the failure text over the plain empty text. If saving is true and options
            // exist, the bar and the rows show together.
            if (!saving.value && lookup.value.options.isEmpty())
                Text(stringResource(if (lookup.value.failed) R.string.lyrics_lookup_failed else R.string.lyrics_empty))
            // remember is keyed on each option, so a row's click handler is rebuilt only when its
            // option changes and not on every recomposition.
            lookup.value.options.forEach { option ->
                val pickOption = remember(option) { LyricsOptionClick(option, draft, lookup, sidecarDraft, message, dialog) }
                ListItem(
                    headlineContent = { LyricsOptionTitle(option) },
                    supportingContent = { LyricsOptionDetail(option) },
                    modifier = Modifier.clickable(onClick = pickOption))
            }
        }
    }
}
