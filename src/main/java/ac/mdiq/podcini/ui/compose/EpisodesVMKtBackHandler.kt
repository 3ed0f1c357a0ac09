/*
 * Runs one of two bodies chosen by kind. Kind 0 is the body of a disposable effect: it adds
 * "EpisodesVM" to the shared handleBackSubScreens collection while episodeForInfo is set and
 * removes it otherwise. Any other kind is a predicate over Glance modifier elements.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.handleBackSubScreens
import androidx.compose.runtime.DisposableEffectScope
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.LayoutMap

class EpisodesVMBackHandler(val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                // Back presses go to this screen while an episode's info is open
                val DisposableEffect = p1 as DisposableEffectScope
                if (episodeForInfo != null) handleBackSubScreens.add("EpisodesVM")
                else handleBackSubScreens.remove("EpisodesVM")

                // The dispose callback removes the key, so leaving the composition undoes the add
                // made above.
                return DisposableEffect.onDispose { handleBackSubScreens.remove("EpisodesVM") }
            }
            else -> {
                // Every Glance modifier element is accepted
                val it = p1 as GlanceModifier.Element
                val map = LayoutMap
                return true
            }
        }
    }
}
