/*
 * Three single-argument callbacks chosen by kind, with no captured state. Kind 0 detaches the
 * player from a PlayerView. Kind 1 keeps the "Saved" entry of handleBackSubScreens in line with
 * episodeForInfo, then returns a new object. Other kinds only cast their argument.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.episodeForInfo

import android.view.View

import androidx.media3.ui.PlayerView

// D8 synthetic class backing 3 lambda sites (kind discriminated in invoke()).
class AVPlayerScreenKtExternalSyntheticLambda94(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val view = p1 as PlayerView
                view.setPlayer(null)
            }
            1.toByte() -> {
                // "Saved" is added while episodeForInfo is set and removed when it is null, and
                // this happens every time before the object is returned.
                if (episodeForInfo != null) handleBackSubScreens.add("Saved")
                else handleBackSubScreens.remove("Saved")
                return SavedLibraryScreenLambda9Inlined()
            }
            else -> {
                // Nothing to do with the view.
                p1 as View
            }
        }
        return Unit
    }
}
