/*
 * Composable content slot that draws the lyrics download action. Its click handler is a
 * LyricsPanelKtExternalSyntheticLambda34 built from the captured lyrics, song, state holders and
 * scope. The handler is remembered in the composition and rebuilt only when lyrics, scope or song
 * change by instance.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

import studio.beldavan.podcini.R

class LyricsPanelKtExternalSyntheticLambda77(
    private val lyrics: Lyrics,
    private val song: Song,
    private val indexState: MutableIntState,
    private val uriState: MutableState<Any?>,
    private val lyricsState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val scope: CoroutineScope
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        val intValue = o1 as Int
        // When shouldExecute is false, the body is skipped and the composer jumps to the group
        // end, keeping the earlier output.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            val changedInstance = composer.changedInstance(lyrics)
            val changed = changedInstance or composer.changedInstance(scope)
            val changedAll = changed or composer.changedInstance(song)
            var remembered = composer.rememberedValue()
            // Composer.Empty marks the first composition, so the handler is always created at
            // least once. The state holders are not compared, so swapping only them keeps the old
            // handler.
            if (changedAll || remembered === Composer.Empty) {
                val lambda = LyricsPanelKtExternalSyntheticLambda34(lyrics, song, indexState, uriState,
                    lyricsState, busyState, resultState, statusState, scope)
                composer.updateRememberedValue(lambda)
                remembered = lambda
            }
            @Suppress("UNCHECKED_CAST")
            LyricsPanelKt.Action(R.string.lyrics_download, false, remembered as Function0<Unit>, composer, 0, 2)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
