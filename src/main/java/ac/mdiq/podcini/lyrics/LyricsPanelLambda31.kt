/*
 * Renders a download action. Its click handler, LyricsPanelLambda87, is given the lyrics, song,
 * context, index, busy flag and coroutine scope.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

internal class LyricsPanelLambda31(val lyrics: Lyrics,
                                   val song: Song,
                                   val context: Context,
                                   val index: MutableIntState,
                                   val busy: MutableState<Boolean>,
                                   val scope: CoroutineScope) {
    @Composable
    operator fun invoke() {
        // index and busy are not keys, so the handler is rebuilt only when lyrics, scope, context
        // or song changes.
        val onClick = remember(lyrics, scope, context, song) {
            LyricsPanelLambda87(lyrics, song, context, index, busy, scope)
        }
        Action(R.string.lyrics_download, onClick = onClick)
    }
}
