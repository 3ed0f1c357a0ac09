/*
 * Runs one deferred action picked by a kind byte: kind 0 sets a MutableState<Boolean> to false,
 * and any other kind refreshes a BackwardsCompatNode's modifier-local consumer, so the target must
 * match the kind or the cast throws.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class ResetActionNode(
    private val target: Any,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val visible = target as MutableState<Boolean>
                visible.value = false
            }
            else -> {
                val value = target as androidx.compose.ui.node.BackwardsCompatNode
                value.updateModifierLocalConsumer()
            }
        }
    }
}
