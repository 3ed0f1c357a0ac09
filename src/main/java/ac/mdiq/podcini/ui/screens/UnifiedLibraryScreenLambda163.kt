/*
 * Provides one Function1 that runs one of two captured bodies, chosen when it is constructed. Body
 * 0 fills a LazyListScope with a header item followed by one keyed row per subject. Body 1 runs
 * one step of a content-in-view scroll animation: it pushes a delta through the node's
 * ScrollingLogic and cancels the animation job when the scroll is not fully consumed. Each
 * constructor fixes classId and what the three stored args mean, so the casts in invoke rely on
 * that pairing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlin.math.abs

// Holds two unrelated lambda bodies; classId picks the one that runs.
internal class UnifiedLibraryScreenLambda163 : Function1<Any?, Any?> {
    /**
     * 0 selects the lazy-list body; every other value falls to the else branch and runs the scroll
     * body.
     */
    private val classId: Byte
    private val firstArg: Any?
    private val secondArg: Any?
    private val thirdArg: Any?

    constructor(destination: LibraryDestination, subjects: List<*>, getSubtitle: Function1<*, *>) {
        classId = 0
        firstArg = subjects
        secondArg = getSubtitle
        thirdArg = destination
    }

    constructor(node: ContentInViewNode, state: UpdatableAnimationState, job: Job, scope: NestedScrollScope) {
        classId = 1
        firstArg = node
        secondArg = job
        thirdArg = scope
    }

    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val subjects = firstArg as List<*>
                val getSubtitle = secondArg as Function1<*, *>
                val currentDeiconified = thirdArg as LibraryDestination
                val scope = p1 as LazyListScope
                // The header is added before the items, so it always sits above every subject row.
                scope.item(content = ComposableLambdaImpl(-1624301807, true, UnifiedLibraryScreenLambda223(currentDeiconified, getSubtitle)))
                val keyLambda = UnifiedLibraryScreenLambda224(0.toByte())
                // Count, key, content type and content all read the same subjects list, so index i
                // refers to one subject in each of them; an empty list produces only the header.
                scope.items(
                    subjects.size,
                    LibraryBrowserItemKey(keyLambda, subjects),
                    LibraryBrowserItemContentType(subjects),
                    ComposableLambdaImpl(802480018, true, LibraryBrowserItemContent(currentDeiconified, subjects, getSubtitle))
                )
            }
            else -> {
                val node = firstArg as ContentInViewNode
                val job = secondArg as Job
                val scope = thirdArg as NestedScrollScope
                val requested = p1 as Float
                // If requested is 10 and reverseDirection is false, adjusted becomes -10; consumed
                // is multiplied by the same factor, so it comes back in the sign of requested.
                val direction = if (node.reverseDirection) 1.0f else -1.0f
                val adjusted = direction * requested
                val scrollingLogic: ScrollingLogic = node.scrollingLogic
                val consumed = with(scrollingLogic) {
                    // reverseIfNeeded is applied before and after scrollBy, so the result is read
                    // in the same frame as adjusted.
                    scope.scrollBy(adjusted.toOffset().reverseIfNeeded()).reverseIfNeeded().toFloat()
                } * direction
                // Stop the animation once the scroll is no longer fully consumed
                if (abs(consumed) < abs(requested)) {
                    // If requested is 10 and only 4 is consumed, the job is cancelled; if all 10
                    // is consumed, the animation continues.
                    job.cancel(CancellationException("Scroll animation cancelled because scroll was not consumed ($consumed < $requested)", null))
                }
            }
        }
        return Unit
    }

}
