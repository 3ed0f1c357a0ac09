/*
 * Holds two small providers. The first seeds the rule text state from the edited or fallback
 * queue, with empty text when neither exists. The second yields a bounds rectangle for a layout
 * node and prefers a caller-supplied provider.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.toSize

class RuleTextOrBoundsLambda(val playQueue: PlayQueue?, val fallback: PlayQueue?): () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf((playQueue ?: fallback)?.ruleText ?: "")
}

class CoordinatorBoundsLambda(val boundsProvider: (() -> Rect?)?, val coordinator: NodeCoordinator): () -> Rect? {
    override fun invoke(): Rect? {
        // Explicit bounds win; otherwise fall back to the attached node's own size
        boundsProvider?.invoke()?.let { return it }
        // Only a node whose tail is attached has a usable measured size, so a detached node yields
        // null.
        val attached = if (coordinator.tail.isAttached) coordinator else null
        // The rectangle starts at the node's local origin, so a node measured at 200×80 gives
        // Rect(0, 0, 200, 80).
        return attached?.let { Rect(Offset.Zero, it.measuredSize.toSize()) }
    }
}
