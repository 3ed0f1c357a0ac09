/*
 * Builds the rows of a lazy list from a captured ArrayList. Each entry becomes one item with a
 * key, a content type and composable content that also gets a shared state. When the list is
 * empty, an extra placeholder item is added after the zero-item block.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.`SaversKt$$ExternalSyntheticLambda52`
import java.util.ArrayList

class PlaylistControlsKtExternalSyntheticLambda54(
    private val list: ArrayList<Any?>,
    private val state: MutableState<Any>
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        var scope = p as LazyListScope
        // The count is read when this scope runs, and every index from 0 to count-1 is handed to
        // the key, type and content helpers.
        val count = list.size
        val keyFunction = `SaversKt$$ExternalSyntheticLambda52`(1.toByte())
        val itemKey = PlaylistSourcesDialogItemsKey(keyFunction, list)
        val itemContentType = PlaylistSourcesDialogItemsContentType(list)
        val itemContent = PlaylistSourcesDialogItemsContent(list, state)
        // Items are emitted before the empty check. With an empty list this call adds zero rows,
        // and the placeholder becomes the only row.
        scope.items(
            count,
            itemKey,
            itemContentType,
            composableLambdaInstance(802480018, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
        )
        // Placeholder row when there are no sources
        if (list.isEmpty()) {
            scope.item(content = ComposableSingletonsPlaylistControlsKt.emptyListItem)
            return Unit
        }
        return Unit
    }
}
