/*
 * A one-argument function object with two bodies chosen by classId. Body 0 writes the given string
 * into a captured state. The other body fills a LazyListScope with one item per entry of the view
 * model's relatedResults.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.OnlineFeedItemsContent
import ac.mdiq.podcini.ui.screens.OnlineFeedItemsContentType
import ac.mdiq.podcini.ui.screens.OnlineFeedVM
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl

@Suppress("UNCHECKED_CAST")
class LyricsPanelLambda71(
    val captured: Any,
    // Selects which of the bodies in invoke runs.
    val classId: Byte,
) : Function1<Any, Unit> {
    override fun invoke(input: Any) {
        when (classId.toInt()) {
            0 -> {
                val state = captured as MutableState<String>
                state.value = input as String
            }
            else -> {
                val vm = captured as OnlineFeedVM
                val scope = input as LazyListScope
                // The list is read once per call. The item count, the content type and the item
                // content all use this same list. For example, 5 results give exactly 5 items.
                val results = vm.relatedResults as List<*>
                val size = results.size
                // A null key means items are identified by their position.
                scope.items(size, null, OnlineFeedItemsContentType(results), ComposableLambdaImpl(802480018, true, OnlineFeedItemsContent(results)))
            }
        }
    }
}
