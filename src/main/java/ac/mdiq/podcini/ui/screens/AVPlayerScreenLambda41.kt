/*
 * Shared function object whose body is picked by classId. A value of 0 starts the first player
 * view model and returns its dispose result. Any other value adds the related online feed results
 * as lazy list items.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class AVPlayerScreenLambda41(private val captured: Any, private val classId: Byte) : Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any): Any {
        // classId selects which of the merged lambda bodies runs
        return when(classId.toInt()) {
            0 -> {
                val list = captured as List<AVPlayerVM>
                // The list must hold at least one view model, otherwise indexing at 0 throws.
                list[0].start()
                FirstPlayerDisposeResult(list)
            }
            else -> {
                val vm = captured as OnlineFeedVM
                val scope = arg as LazyListScope
                val value = vm.relatedResults
                val size = value.size
                val contentType = OnlineFeedRelatedContentType(value)
                val itemContent = OnlineFeedRelatedItemContent(value)
                // Adds one item per related result, without keys, and size is read once, so the
                // count is fixed at the moment this runs.
                scope.items(size, null, contentType as (Int) -> Any?,
                    composableLambdaInstance(802480018, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }
        }
    }
}
