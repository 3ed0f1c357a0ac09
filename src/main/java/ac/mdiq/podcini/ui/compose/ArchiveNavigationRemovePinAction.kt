/*
 * Single-argument function selected by classId. With 0 it maps browse preferences to the result of
 * removeDrawerPin for the captured pin's id; any other value draws a VectorComponent's root into
 * the given DrawScope, scaled by the component's root scale.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.removeDrawerPin
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.VectorComponent

internal class ArchiveNavigationRemovePinAction(
    private val first: Any?,
    private val classId: Byte
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val pin = first
        when (classId.toInt()) {
            0 -> {
                val preferences = input as LibraryBrowsePreferences
                return removeDrawerPin(preferences, (pin as LibraryPin).id)
            }

            else -> {
                val composite = first as VectorComponent
                val drawScope = input as DrawScope
                val root = composite.root
                val scaleX = composite.rootScaleX
                val scaleY = composite.rootScaleY
                // The draw context size is captured here and written back in finally, together
                // with the canvas restore. This keeps the scale applied below from outliving this
                // call, even if drawing throws.
                val saveCount = drawScope.drawContext.size
                drawScope.drawContext.canvas.save()
                try {
                    drawScope.drawContext.transform.scale(scaleX, scaleY, Offset.Zero)
                    root.draw(drawScope)
                } finally {
                    drawScope.drawContext.canvas.restore()
                    drawScope.drawContext.size = saveCount
                }
                return Unit
            }
        }
    }
}
