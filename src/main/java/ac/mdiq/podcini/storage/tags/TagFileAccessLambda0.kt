/*
 * A byte selector picks between formatting a byte as two hex digits and setting a graphics layer's
 * blend mode.
 */
package ac.mdiq.podcini.storage.tags

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.GraphicsLayerScope

class TagFileAccessLambda0(private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = when (classId) {
        // The argument must be a Byte, or the cast throws; negative bytes print unsigned, so -1
        // gives "ff".
        0.toByte() -> "%02x".format(it as Byte)
        else -> {
            (it as GraphicsLayerScope).blendMode = BlendMode.SrcOver
            Unit
        }
    }
}
