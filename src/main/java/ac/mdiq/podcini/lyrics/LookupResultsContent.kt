/*
 * Renders lookup results in a vertically scrolling column: a progress bar while loading, otherwise
 * a message when there are no options, followed by one clickable list item per option. Each item's
 * click runs a LyricsOptionClickAction that shares the picked lyrics, lookup, song, index and text
 * states, so choosing an option updates the rest of the dialog. LyricsHeadlineContent and
 * LyricsSupportingContent draw each item's two rows.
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

/*
Scrollable list of lyrics lookup results, with a progress bar while loading and a message when nothing was found.
 */
internal class LookupResultsContent(
    private val loadingState: MutableState<Boolean>,
    private val lookupState: MutableState<Lookup>,
    private val pickedState: MutableState<Lyrics?>,
    private val songState: MutableState<Song>,
    private val indexState: MutableIntState,
    private val textState: MutableState<String>,
) {

    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // While loading, the bar takes the message's place. Otherwise, an empty option list
            // shows the failure text when failed is true and the plain empty text when it is
            // false.
            if (loadingState.value) LinearProgressIndicator()
            else if (lookupState.value.options.isEmpty()) Text(
                text = stringResource(
                    if (lookupState.value.failed) R.string.lyrics_lookup_failed
                    else R.string.lyrics_empty
                )
            )

            // The options render whether or not loading is true, so anything already in
            // lookupState stays listed under the progress bar. Every option is composed at once
            // rather than lazily.
            lookupState.value.options.forEach { lyrics ->
                val onClick = remember(lyrics) {
                    LyricsOptionClickAction(
                        lyrics, pickedState, lookupState, songState, indexState, textState)
                }

                // The clickable modifier makes the whole row the target, not only its headline
                // text.
                ListItem(
                    headlineContent = { LyricsHeadlineContent(lyrics)() },
                    modifier = Modifier.clickable(onClick = onClick),
                    supportingContent = { LyricsSupportingContent(lyrics)() })
            }
        }
    }
}
