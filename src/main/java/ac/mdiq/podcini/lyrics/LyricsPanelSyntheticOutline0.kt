/*
 * Holds two static helpers: one builds an assertion message and throws it, and the other applies a
 * value update and then a reconcile step to a UI node.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

object LyricsPanelSyntheticOutline0 {
    @JvmStatic
    fun throwAssertionError(first: Any?, second: Any?, prefix: String) {
        // Appends the values after the prefix with no separator, so prefix "a" with 1 and 2 gives
        // "a12", and null values appear as "null".
        val message = StringBuilder(prefix).append(first).append(second).toString()
        throw AssertionError(message)
    }

    @JvmStatic
    fun setAndReconcile(
        value: Int,
        setComposer: GapComposer,
        setBlock: ComposeUiNode.(Int) -> Unit,
        reconcileComposer: GapComposer,
        reconcileBlock: ComposeUiNode.() -> Unit
    ) {
        // set runs its block only on insertion or when the value changes, whereas reconcile runs
        // its block on every pass.
        Updater<ComposeUiNode>(setComposer).set(value, setBlock)
        Updater<ComposeUiNode>(reconcileComposer).reconcile(reconcileBlock)
    }
}
