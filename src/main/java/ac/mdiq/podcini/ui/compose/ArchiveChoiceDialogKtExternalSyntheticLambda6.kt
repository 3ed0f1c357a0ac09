/*
 * Fills a LazyListScope with one row per element of items. It supplies a key function, a content
 * type function and a composable row body. The body also captures number, otherItems and callback.
 * The body is wrapped by composableLambdaInstance with key 802480018 and tracking turned on.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation3.runtime.`NavEntryDecorator$$ExternalSyntheticLambda0`

class ArchiveChoiceDialogKtExternalSyntheticLambda6(
    number: Int,
    items: List<*>,
    otherItems: List<*>,
    callback: Function1<*, *>
) : (LazyListScope) -> Unit {
    @JvmField val items: List<*> = items
    @JvmField val otherItems: List<*> = otherItems
    @JvmField val number: Int = number
    @JvmField val callback: Function1<*, *> = callback

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val list = this.items
        // The row count is items.size, and the key, type and body objects all index that same
        // list, so they stay in step.
        scope.items(
            list.size,
            ArchiveChoiceDialogKtItemsDefault2(`NavEntryDecorator$$ExternalSyntheticLambda0`(1.toByte()), list),
            ArchiveChoiceDialogKtItemsDefault3(list),
            composableLambdaInstance(802480018, true, ArchiveChoiceDialogKtItemsDefault4(this.number, list, this.otherItems, this.callback))
                as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
