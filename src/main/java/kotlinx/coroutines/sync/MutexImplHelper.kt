/*
 * Throws with a message built from a prefix and four values, and applies an Int setter and then a
 * reconcile block to a ComposeUiNode through two composers.
 */
package kotlinx.coroutines.sync

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

fun failWithMessage(msg: String, first: Any?, second: Any?, third: Any?, fourth: Any?): Nothing {
    // The four values follow msg directly, with no separator between them, and a null value
    // appears as the text null.
    throw IllegalStateException(listOf(first, second, third, fourth).joinToString(separator = "", prefix = msg))
}

// Updater's constructor is only published for inlining, so its visibility check is suppressed here.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun setAndReconcile(
    value: Int,
    composer: Composer,
    setter: ComposeUiNode.(Int) -> Unit,
    reconcileComposer: Composer,
    reconciler: ComposeUiNode.() -> Unit
) {
    Updater<ComposeUiNode>(composer).set(value, setter)
    Updater<ComposeUiNode>(reconcileComposer).reconcile(reconciler)
}
