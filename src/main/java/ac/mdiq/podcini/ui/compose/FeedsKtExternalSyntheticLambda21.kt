/*
 * Holds composable content that a caller runs with a Composer and change flags, and kind picks
 * what it draws. Kind 0 draws a confirm TextButton. Its click handler is built from the shared
 * Boolean state and the onConfirm callback. Any other kind emits one LazyListItem for each pair of
 * optional id and item content, and all items share one alignment. invoke casts the stored
 * composable lambda to its (Composer, Int) form and forwards both arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.DiscoveryVMExternalSyntheticLambda0
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.glance.appwidget.lazy.LazyListItem
import androidx.glance.layout.Alignment

class FeedsKtExternalSyntheticLambda21(
    val first: Any?,
    val second: Any?,
    val kind: Byte
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        when (kind.toInt()) {
            0 -> {
                val onConfirm = first as () -> Unit
                val state = second as MutableState<Boolean>
                // Only onConfirm is a key, so swapping in a different state object alone keeps the
                // previously built handler.
                val onClick = remember(onConfirm) { FeedsKtExternalSyntheticLambda41(state, onConfirm) }
                TextButton(
                    onClick = onClick,
                    content = `ComposableSingletons$FeedsKt`.`_lambda$_1999109386` as @Composable RowScope.() -> Unit
                )
            }
            else -> {
                val lazyItems = first as ArrayList<Pair<Long?, Function3<*, *, *, *>>>
                val alignment = second as Alignment
                lazyItems.forEachIndexed { index, (itemId, itemContent) ->
                    // Items without an id get ids counting down from Long.MIN_VALUE / 2
                    val id = itemId?.takeIf { it != Long.MIN_VALUE } ?: (-4611686018427387904L - index)
                    // Explicit ids can never reach this check, and implicit ids reach it only at
                    // index 2^62.
                    if (id == Long.MIN_VALUE) throw IllegalArgumentException("Implicit list item ids exhausted.")
                    LazyListItem(
                        id,
                        alignment,
                        rememberComposableLambda(1419565165, true, DiscoveryVMExternalSyntheticLambda0(itemContent, 1.toByte())) as @Composable () -> Unit
                    )
                }
            }
        }
    }

    /**
     * Both arguments go straight to the stored content, so recomposition follows the Composer's
     * own rules.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        (content as (Composer, Int) -> Unit)(p1, p2)
    }
}
