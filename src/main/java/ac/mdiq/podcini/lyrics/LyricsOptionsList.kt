/*
 * Builds a scrollable list of found lyrics: a progress bar while loading, a message when there is
 * nothing to show, and one clickable row per option. A click passes that option and the shared
 * edit states to lyricsPanelEdit, then empties pendingEdit. The caller owns every state passed in,
 * so it can read the edits afterwards.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal fun LyricsOptionsList(
    loading: MutableState<Boolean>,
    lookup: MutableState<Lookup>,
    editTitle: MutableState<String>,
    editBody: MutableState<String>,
    editIndex: MutableIntState,
    pendingEdit: MutableState<String>,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // The bar shows whenever loading is true, above any options the lookup already holds.
        if (loading.value) {
            LinearProgressIndicator()
        }
        // The message appears only once loading is done and no options exist. It uses the
        // lookup-failed text when failed is set and the empty text otherwise.
        if (!loading.value && lookup.value.options.isEmpty()) {
            Text(
                text = stringResource(
                    if (lookup.value.failed) R.string.lyrics_lookup_failed
                    else R.string.lyrics_empty
                )
            )
        }
        lookup.value.options.forEach { lyrics ->
            val onClick = remember(lyrics) {
                LyricsEditClick(
                    lyrics = lyrics,
                    editTitle = editTitle,
                    lookup = lookup,
                    editBody = editBody,
                    editIndex = editIndex,
                    pendingEdit = pendingEdit
                )
            }
            ListItem(
                modifier = Modifier.clickable(
                    onClick = onClick
                ),
                headlineContent = { LyricsItemHeadline(lyrics = lyrics) },
                supportingContent = { LyricsItemSupport(lyrics = lyrics) }
            )
        }
    }
}
