/*
 * Handles a one-argument callback chosen by syntheticClassId. Id 0 only casts p0 to a synced line,
 * id 1 fills a rotation keyframe spec, and other ids reposition a popup layout that is attached to
 * a window.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material3.tokens.MotionTokens
import androidx.compose.ui.window.PopupLayout
import com.valnomex.accompanist.lyrics.core.model.ISyncedLine

class LyricsPanelKtExternalSyntheticLambda46(val syntheticClassId: Byte) : Function1<Any, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any) {
        when (syntheticClassId.toInt()) {
            0 -> p0 as ISyncedLine
            // The rotation eases to 90 by 300 ms and holds until 1500. It then turns 90 more in
            // each 300 ms step, holding 1200 ms each time, and reaches 360 at 4800.
            1 -> with(p0 as KeyframesSpec.KeyframesSpecConfig<Float>) {
                durationMillis = 6000
                90f at 300 using MotionTokens.EasingEmphasizedDecelerateCubicBezier
                90f at 1500
                180f at 1800
                180f at 3000
                270f at 3300
                270f at 4500
                360f at 4800
                360f at 6000
            }
            else -> {
                val layout = p0 as PopupLayout
                if (layout.isAttachedToWindow) {
                    layout.updatePosition()
                }
            }
        }
    }
}
