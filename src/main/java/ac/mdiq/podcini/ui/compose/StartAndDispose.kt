/*
 * Acts as a DisposableEffect body: it starts the first player view model when the effect runs and
 * returns a disposer built from the same list.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.AVPlayerVM

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class StartAndDispose(private val playerVMs: MutableList<AVPlayerVM>) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        // The list must hold at least one view model; only the first one is started here.
        playerVMs[0].start()
        return AVPlayerScreenOnDispose(playerVMs)
    }
}
