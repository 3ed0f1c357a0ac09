/*
 * Zero-argument callable that either runs a captured action and discards its result, or draws a
 * node coordinator's contained draw modifiers onto its draw-block canvas with its parent layer.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.node.NodeCoordinator

// 0 runs a captured action, 1 draws a node coordinator's contained draw modifiers
class PlaybackDrawCallbacks(private val captured: Any, private val callbackType: Byte) : () -> Any? {
    override fun invoke(): Any? = when (callbackType.toInt()) {
        0 -> {
            (captured as Function0<*>).invoke()
            Unit
        }
        else -> {
            val node = captured as NodeCoordinator
            // The !! throws if no draw-block canvas is set when this runs.
            val canvas = node.drawBlockCanvas!!
            node.drawContainedDrawModifiers(canvas, node.drawBlockParentLayer)
            Unit
        }
    }
}
