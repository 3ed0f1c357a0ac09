/*
 * Lists lyric lookup results in a scrolling column. It shows a progress bar while loading, a
 * message when there are no options, and one clickable row per option. Clicking a row runs a
 * handler built with the chosen lyrics and the shared current, lookup, draft, line index and
 * result states, so a pick can act on all of those states.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class LyricsPanelExternalSyntheticLambda54(
    private val isLoading: MutableState<Boolean>,
    private val lookup: MutableState<Lookup>,
    private val current: MutableState<String>,
    private val draft: MutableState<String>,
    private val lineIndex: MutableIntState,
    private val lyricsResult: MutableState<List<LyricLine>>
) {
    @Composable
    operator fun invoke() {
        val scroll = rememberScrollState()
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.verticalScroll(scroll)) {
            if (isLoading.value) LinearProgressIndicator()
            // Both checks must hold, so an empty option list while loading shows only the progress
            // bar.
            if (!isLoading.value && lookup.value.options.isEmpty()) {
                // A failed lookup gives lyrics_lookup_failed, and any other empty result gives
                // lyrics_empty.
                val message = if (lookup.value.failed) R.string.lyrics_lookup_failed else R.string.lyrics_empty
                Text(stringResource(message))
            }
            for (lyrics in lookup.value.options) {
                // Keyed by the option so each row keeps its own handler, and a changed option gets
                // a new one across recompositions.
                val onClick = remember(lyrics) {
                    LyricsPanelExternalSyntheticLambda9(lyrics, current, lookup, draft, lineIndex, lyricsResult)
                }
                ListItem(headlineContent = LyricsPanelExternalSyntheticLambda10(lyrics), supportingContent = LyricsPanelExternalSyntheticLambda11(lyrics),
                modifier = Modifier
                    .clickable(onClick = onClick)
                )
            }
        }
    }
}
