/*
 * Packs two unrelated callbacks into one Function1, and switchingField, fixed by whichever
 * constructor ran, picks one. With 0 it fills a LazyListScope with a header item for a
 * LibraryDestination, followed by one item per list entry, and the same callback function is
 * handed to all of them. With 1 it runs one step of a scroll animation: it scrolls the
 * NestedScrollScope by the given amount and cancels the animation Job when the scroll falls short.
 * The three Any fields hold different types in each mode, so invoke must cast them back according
 * to switchingField.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlin.math.abs

// Two merged lambda bodies: the library browser list content (0) and a scroll animation frame step (1).
class LibraryBrowserContentLambda : Function1<Any?, Unit> {
    // Selects which of the merged lambda bodies runs.
    val switchingField: Byte
    /**
     * Holds the list in mode 0 and the ContentInViewNode in mode 1; action and target shift
     * meaning between modes in the same way.
     */
    val source: Any
    val action: Any
    val target: Any

    constructor(
        destination: LibraryDestination,
        list: List<*>,
        function: Function1<*, *>
    ) {
        this.switchingField = 0
        this.source = list
        this.action = function
        this.target = destination
    }

    constructor(
        node: ContentInViewNode,
        state: UpdatableAnimationState,
        job: Job,
        scope: NestedScrollScope
    ) {
        this.switchingField = 1
        this.source = node
        this.action = job
        this.target = scope
    }

    override fun invoke(value: Any?) {
        // Any value other than 0 takes the scroll branch.
        when (this.switchingField) {
            0.toByte() -> {
                val list = this.source as List<*>
                val function = this.action as Function1<*, *>
                val destination = this.target as LibraryDestination
                val scope = value as LazyListScope
                // The header is added before the items, so it is always the first entry, even when
                // the list is empty.
                val header = LibraryDestinationHeaderLambda(destination, function)
                scope.item(content = ComposableLambdaImpl(-1624301807, true, header))
                val itemKey = LibraryItemKeyLambda(0.toByte())
                val size = list.size
                val keyLambda = LibraryBrowserItemsKeyLambda(itemKey, list)
                val contentTypeLambda = LibraryBrowserItemsContentTypeLambda(list)
                val contentLambda = LibraryBrowserItemsContentLambda(destination, list, function)
                // Adds list.size entries. The key and content-type lambdas each receive the list,
                // and the content lambda also receives the destination and the callback function.
                scope.items(size, keyLambda, contentTypeLambda, ComposableLambdaImpl(802480018, true, contentLambda))
            }
            else -> {
                val node = this.source as ContentInViewNode
                val job = this.action as Job
                val scope = this.target as NestedScrollScope
                val floatValue = value as Float
                // The direction is -1 unless reverseDirection is set, and the result is multiplied
                // by the same factor again to bring consumed back to the caller's sign. Example:
                // value 10 with reverseDirection false gives delta -10; if scrollBy reports -4,
                // consumed is 4.
                val direction = if (node.reverseDirection) 1.0f else -1.0f
                val delta = direction * floatValue
                val scrollingLogic = node.scrollingLogic
                val consumed = with(scrollingLogic) {
                    scope.scrollBy(delta.toOffset().reverseIfNeeded()).reverseIfNeeded().toFloat()
                } * direction
                // Stop the animation once the scroll is no longer fully consumed.
                if (abs(consumed) < abs(floatValue)) {
                    // In the example, 4 < 10 cancels the job. Comparing magnitudes makes the check
                    // work for both scroll directions.
                    job.cancel(
                        CancellationException(
                            "Scroll animation cancelled because scroll was not consumed ($consumed < $floatValue)",
                            null
                        )
                    )
                }
            }
        }
    }
}
