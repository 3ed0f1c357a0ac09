/*
 * Runs one of two one-argument bodies chosen by kind: store a boolean in a state, or have a
 * graphics layer draw its content into a draw scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.GraphicsLayerOwnerLayer

// Several small lambdas share this class; kind selects which body runs.
class PlaylistControlsKtExternalSyntheticLambda72(
    @JvmField val target: Any?,
    @JvmField val kind: Byte
) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val state = target as MutableState<Boolean>
                state.value = argument as Boolean
                return Unit
            }
            else -> {
                val layer = target as GraphicsLayerOwnerLayer
                val scope = argument as DrawScope
                val canvas: Canvas = scope.drawContext.canvas
                // The layer's draw block, if set, gets the scope's canvas and its current graphics
                // layer; with no block nothing is drawn.
                layer.drawBlock?.invoke(canvas, scope.drawContext.graphicsLayer)
                return Unit
            }
        }
    }
}
