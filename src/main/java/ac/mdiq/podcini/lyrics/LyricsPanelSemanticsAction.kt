/*
 * Provides two one-argument functions chosen by classId. With 0 it marks a semantics node as a
 * polite live region, so accessibility services announce its changes without interrupting. With
 * any other value it converts an IntSize into an AnimationVector2D for animating sizes.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.unit.IntSize

private class LyricsPanelSemanticsAction(private val classId: Byte) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (classId) {
            0.toByte() -> {
                (p1 as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
                return Unit
            }
            else -> {
                val size = p1 as IntSize
                // For example, IntSize(320, 48) becomes AnimationVector2D(320f, 48f), with width
                // first and height second.
                return AnimationVector2D(size.width.toFloat(), size.height.toFloat())
            }
        }
    }
}
