/*
 * With id 0 it runs as a disposable-effect body that syncs the "EpisodesVM" key in
 * handleBackSubScreens with episodeForInfo and returns an on-dispose handler; any other id returns
 * its argument as a String.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.handleBackSubScreens

import androidx.compose.runtime.DisposableEffectScope

class EpisodesVMKtExternalSyntheticLambda11(private val id: Byte) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                val screenId = "EpisodesVM"
                val singleDisposableEffect = obj as DisposableEffectScope
                // This is checked each time the effect runs, so the key follows whatever
                // episodeForInfo holds at that moment.
                if (episodeForInfo != null) handleBackSubScreens.add(screenId)
                else handleBackSubScreens.remove(screenId)
                return EpisodesVMKtEpisodeLazyColumnOnDispose()
            }
            else -> {
                val s = obj as String
                return s
            }
        }
    }
}
