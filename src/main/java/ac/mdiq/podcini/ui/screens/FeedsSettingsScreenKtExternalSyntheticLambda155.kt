/*
 * Two single-argument callbacks selected by classId. One copies a Boolean into a MutableState. The
 * other is a draw block that paints an Android Drawable onto the Compose canvas, filling the
 * current draw size.
 */
package ac.mdiq.podcini.ui.screens

import android.graphics.drawable.Drawable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas

import kotlin.Unit

class FeedsSettingsScreenKtExternalSyntheticLambda155(val captured: Any?, val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when(classId) {
            0.toByte() -> {
                val state = captured as MutableState<Boolean>
                state.value = p1 as Boolean
                Unit
            }
            else -> {
                val drawable = captured as Drawable
                // Width and height are truncated to Int when the bounds are set, so a
                // 99.7-pixel-wide area gives a bounds width of 99.
                val scope = p1 as DrawScope
                val canvas: Canvas = scope.drawContext.canvas
                // Stretch the drawable over the whole draw area
                drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
                // The Compose canvas is unwrapped because Drawable.draw takes an
                // android.graphics.Canvas.
                drawable.draw(canvas.nativeCanvas)
                Unit
            }
        }
    }
}
