/*
 * Draws the lyrics download Action button and forwards every click to downloadLyrics. The call
 * passes the lyrics, song, progress, dialog flags, query status, message and input states, plus
 * the coroutine scope.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

/**
 * Download button that fetches lyrics for [song].
 */
@Composable
fun LyricsDownloadButton(
    lyricsBox: Lyrics?,
    song: Song?,
    progress: MutableIntState,
    stateSelf: MutableState<Lyrics?>,
    showOnlineSearchDialog: MutableState<Boolean>,
    onlineQueryRunning: MutableState<Boolean>,
    queryMessage: MutableState<String>,
    inputString: MutableState<String>,
    scope: CoroutineScope
) {
    Action(R.string.lyrics_download) {
        // lyricsBox and song may be null; they are passed through as they are, leaving that case
        // to downloadLyrics.
        downloadLyrics(lyricsBox, song, progress, stateSelf, showOnlineSearchDialog, onlineQueryRunning, queryMessage, inputString, scope)
    }
}
