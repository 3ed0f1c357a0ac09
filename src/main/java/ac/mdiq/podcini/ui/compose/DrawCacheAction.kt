/*
 * Uses the same kind-byte dispatch as the other action classes, but the kind is fixed by which
 * constructor runs. The state constructor sets kind 0, and invoke then hides that state. The
 * element constructor sets kind 1, and invoke then calls onBuildCache on the element cast to
 * DrawCacheModifier.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.BackwardsCompatNode

internal class DrawCacheAction : () -> Unit {
    private val kind: Byte
    private val target: Any

    constructor(state: MutableState<Boolean>) {
        kind = 0
        target = state
    }

    constructor(element: Modifier.Element, node: BackwardsCompatNode) {
        kind = 1
        target = element
    }

    override fun invoke() {
        when (kind) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val visible = target as MutableState<Boolean>
                visible.value = false
            }
            else -> {
                val context = target as androidx.compose.ui.draw.DrawCacheModifier
                context.onBuildCache()
            }
        }
    }
}
