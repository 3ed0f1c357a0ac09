/*
 * A single function object whose behaviour is picked by classId, for use wherever a one-argument
 * lambda is expected.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.ui.compose.episodeForInfo
import ac.mdiq.podcini.ui.screens.handleBackSubScreens
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.Placeable

// Shared lambda body, selected by classId: tag path escaping, episode back handling effect, no-op placement
class TagPathLambda(val classId: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (classId) {
        0.toByte() -> {
            val segment = arg as String
            // Backslashes are doubled before slashes are escaped, so the added backslashes are not
            // escaped again: a/b\c becomes a\/b\\c.
            segment.replace("\\", "\\\\").replace("/", "\\/")
        }
        1.toByte() -> {
            val scope = arg as DisposableEffectScope
            // EpisodesVM is registered for back handling while an episode is shown. The dispose
            // callback removes it when leaving the composition.
            if (episodeForInfo != null) handleBackSubScreens.add("EpisodesVM")
            else handleBackSubScreens.remove("EpisodesVM")
            scope.onDispose { handleBackSubScreens.remove("EpisodesVM") }
        }
        else -> {
            // Only the cast runs, so nothing is placed, and a wrong argument type throws.
            arg as Placeable.PlacementScope
            Unit
        }
    }
}
