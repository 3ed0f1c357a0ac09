/*
 * Holds three unrelated single-argument bodies chosen by classId. With 0, it runs the swipe action
 * held in the captured state on an episode, or opens the swipe-actions dialog if none is set. With
 * 1, it is a drag handler for a LazyListState: it adds the delta to the pending scroll and tries
 * to shift the current layout without remeasuring, falling back to a full remeasure. It then
 * updates prefetching for the item beyond the visible edge and returns how much of the delta was
 * used. Any other value tests whether a NestedMovableContent belongs to the captured reference.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.EpisodeAction
import ac.mdiq.podcini.ui.actions.NoAction
import androidx.compose.foundation.internal.throwIllegalStateException
import androidx.compose.foundation.lazy.DefaultLazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NestedMovableContent
import kotlin.math.abs
import kotlin.math.roundToInt

class EpisodesVMKtLambda7(private val captured: Any, private val classId: Byte): Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (classId) {
            0.toByte() -> {
                val actionState = captured as MutableState<*>
                val episode = p1 as Episode
                // NoAction means no swipe action is set, so the user is asked to choose one and
                // the episode is left unchanged; any other value must be an EpisodeAction or the
                // cast throws.
                if (actionState.value is NoAction) setShowSwipeActionsDialog(true)
                else (actionState.value as EpisodeAction).performAction(episode)
                return Unit
            }
            1.toByte() -> {
                val state = captured as LazyListState
                // The scope schedules prefetch requests, while the strategy object keeps the last
                // scheduled index, direction and handle between calls so each drag can compare
                // against them.
                val prefetchStrategy = state.prefetchScope
                val prefetchStrategy2 = state.prefetchStrategy
                val prefetchingEnabled = state.prefetchingEnabled
                var scrollConsumed = p1 as Float
                // The delta is negated on the way in and the result negated on the way out, so the
                // body works in the list's own direction while the caller keeps its sign; for
                // example, p1 = 10f becomes -10f inside, and if all of it is used 10f is returned.
                scrollConsumed = -scrollConsumed
                // A delta pushing toward an end the list cannot scroll past consumes nothing: 0 is
                // returned and the pending scroll and prefetch state are left untouched.
                var preScroll = if ((scrollConsumed < 0f && !state.canScrollForward || scrollConsumed > 0f && !state.canScrollBackward)) 0f else {
                    // A drag must start with less than half a pixel pending; leftover scroll from
                    // an earlier pass is treated as a broken state and throws.
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) throwIllegalStateException("entered drag with non-zero pending scroll")
                    state.executeRequestsInHighPriorityMode = true
                    state.scrollToBeConsumed += scrollConsumed
                    // This is the scroll amount we want to try to consume.
                    if (abs(state.scrollToBeConsumed) > 0.5f) {
                        val scrollToBeConsumed = state.scrollToBeConsumed
                        // The layout moves in whole pixels, so a pending 2.6 shifts by 3; amounts
                        // within 0.5 of zero never reach this point.
                        val intDelta = scrollToBeConsumed.roundToInt()
                        // The current measure result is the base that the fast path shifts in
                        // place.
                        val layoutInfo = state.layoutInfoState.value
                        // Try fast path first to avoid remeasure if possible.
                        val scrolledSuccessfully =
                            layoutInfo.copyWithScrollDeltaWithoutRemeasure(
                                delta = intDelta,
                                updateAnimations = !state.hasLookaheadOccurred
                            )?.let { newMeasureResult ->
                                val oldApproach = state.approachLayoutInfo
                                // When an approach layout exists, it must shift cheaply too; if it
                                // cannot, the whole fast path yields null and both layouts go
                                // through the remeasure branch together, so neither is left out of
                                // step.
                                if (oldApproach != null) {
                                    oldApproach.copyWithScrollDeltaWithoutRemeasure(
                                        delta = intDelta,
                                        updateAnimations = true
                                    )?.let { newApproachResult ->
                                        state.approachLayoutInfo = newApproachResult
                                    } ?: return@let null
                                }
                                newMeasureResult
                            }

                        if (scrolledSuccessfully != null) {
                            state.applyMeasureResult(
                                result = scrolledSuccessfully,
                                isLookingAhead = state.hasLookaheadOccurred,
                                visibleItemsStayedTheSame = true
                            )

                            // Writing Unit to this state invalidates placement so items are placed
                            // at their shifted offsets without a new measure.
                            state.placementScopeInvalidator.value = Unit

                            // The amount used is the pending value before the shift minus what
                            // remains after applying it; for example, 3.2 pending with 0.2 left
                            // gives 3.0.
                            val consumedPostFastpath =
                                scrollToBeConsumed - state.scrollToBeConsumed
                            if (prefetchingEnabled) {
                                // With no visible items there is no edge to prefetch beyond, so
                                // scheduling is skipped, but previousPassDelta is still recorded
                                // below.
                                if (scrolledSuccessfully.visibleItemsInfo.isNotEmpty()) {
                                    val delta = consumedPostFastpath

                                    // A negative delta counts as scrolling forward here, matching
                                    // the negated sign set at entry.
                                    val indexToPrefetch =
                                        DefaultLazyListPrefetchStrategy.calculateIndexToPrefetch(
                                            scrolledSuccessfully,
                                            delta < 0
                                        )
                                    // An index outside 0 until totalItemsCount, such as -1 before
                                    // the first item or the count itself past the last, schedules
                                    // nothing, so prefetching stops at both ends.
                                    if (indexToPrefetch in 0 until scrolledSuccessfully.totalItemsCount) {
                                        // A new request is made only when the target index
                                        // changes, so successive small drags toward the same item
                                        // keep one request.
                                        if (indexToPrefetch != prefetchStrategy2.indexToPrefetch) {
                                            // Cancel the request for the previous item / item index.
                                            if (prefetchStrategy2.wasScrollingForward != (delta < 0)) {
                                                prefetchStrategy2.indexToPrefetch = -1
                                                prefetchStrategy2.currentPrefetchHandle?.cancel()
                                                prefetchStrategy2.currentPrefetchHandle = null
                                            }

                                            // Direction, index and handle are stored together for
                                            // the next comparison; after a direction change the
                                            // older handle was cancelled above, otherwise it is
                                            // simply replaced.
                                            prefetchStrategy2.wasScrollingForward = delta < 0
                                            prefetchStrategy2.indexToPrefetch = indexToPrefetch
                                            prefetchStrategy2.currentPrefetchHandle =
                                                prefetchStrategy.schedulePrefetch(
                                                    indexToPrefetch
                                                )
                                        }
                                        // The request is marked urgent when the item being
                                        // prefetched will come into view within this same scroll
                                        // distance.
                                        if (delta < 0) {
                                            val lastVisibleItem = scrolledSuccessfully.visibleItemsInfo.last()
                                            val spacing = scrolledSuccessfully.mainAxisItemSpacing.toFloat()
                                            val itemSize = lastVisibleItem.size.toFloat()
                                            val offset = lastVisibleItem.offset.toFloat()
                                            val endOffset = scrolledSuccessfully.viewportEndOffset.toFloat()
                                            // bottomEdge is how far the last visible item plus
                                            // spacing reaches past the viewport end; for example,
                                            // offset 900, size 200, spacing 10 and end 1000 give
                                            // 110, and a delta of -150 makes 110 < 150, so it is
                                            // urgent.
                                            val bottomEdge = offset + itemSize + spacing - endOffset
                                            if (bottomEdge < -delta) {
                                                prefetchStrategy2.currentPrefetchHandle?.markAsUrgent()
                                            }
                                        } else {
                                            val firstVisibleItem = scrolledSuccessfully.visibleItemsInfo.first()
                                            val offset = firstVisibleItem.offset.toFloat()
                                            val startOffset = scrolledSuccessfully.viewportStartOffset.toFloat()
                                            // topEdge is how far the first item starts before the
                                            // viewport start; for example, start 0 and offset -40
                                            // give 40, so more than 40 consumed brings the
                                            // previous item into view and marks it urgent.
                                            val topEdge = startOffset - offset
                                            if (topEdge < consumedPostFastpath) {
                                                prefetchStrategy2.currentPrefetchHandle?.markAsUrgent()
                                            }
                                        }
                                    }
                                }
                                // Recorded even when nothing is visible, so the strategy always
                                // knows the last pass's delta.
                                prefetchStrategy2.previousPassDelta = consumedPostFastpath
                            }
                        } else {
                            // When the cheap shift fails, a full remeasure consumes the pending
                            // scroll; if no remeasurement is attached, the amount stays pending
                            // and is subtracted from the result below.
                            state.remeasurement?.forceRemeasure()

                            val consumedPostRemeasure =
                                scrollToBeConsumed - state.scrollToBeConsumed
                            // Read after the remeasure so the same prefetch steps as the fast path
                            // use the new layout.
                            val layoutInfo = state.layoutInfo

                            if (prefetchingEnabled) {
                                if (layoutInfo.visibleItemsInfo.isNotEmpty()) {
                                    val delta = consumedPostRemeasure

                                    val indexToPrefetch =
                                        DefaultLazyListPrefetchStrategy.calculateIndexToPrefetch(
                                            layoutInfo,
                                            delta < 0
                                        )
                                    if (indexToPrefetch in 0 until layoutInfo.totalItemsCount) {
                                        if (indexToPrefetch != prefetchStrategy2.indexToPrefetch) {
                                            // Cancel the request for the previous item / item index.
                                            if (prefetchStrategy2.wasScrollingForward != (delta < 0)) {
                                                prefetchStrategy2.indexToPrefetch = -1
                                                prefetchStrategy2.currentPrefetchHandle?.cancel()
                                                prefetchStrategy2.currentPrefetchHandle = null
                                            }

                                            prefetchStrategy2.wasScrollingForward = delta < 0
                                            prefetchStrategy2.indexToPrefetch = indexToPrefetch
                                            prefetchStrategy2.currentPrefetchHandle =
                                                prefetchStrategy.schedulePrefetch(
                                                    indexToPrefetch
                                                )
                                        }
                                        if (delta < 0) {
                                            val lastVisibleItem = layoutInfo.visibleItemsInfo.last()
                                            val spacing = layoutInfo.mainAxisItemSpacing.toFloat()
                                            val itemSize = lastVisibleItem.size.toFloat()
                                            val offset = lastVisibleItem.offset.toFloat()
                                            val endOffset = layoutInfo.viewportEndOffset.toFloat()
                                            val bottomEdge = offset + itemSize + spacing - endOffset
                                            if (bottomEdge < -delta) {
                                                prefetchStrategy2.currentPrefetchHandle?.markAsUrgent()
                                            }
                                        } else {
                                            val firstVisibleItem = layoutInfo.visibleItemsInfo.first()
                                            val offset = firstVisibleItem.offset.toFloat()
                                            val startOffset = layoutInfo.viewportStartOffset.toFloat()
                                            val topEdge = startOffset - offset
                                            if (topEdge < consumedPostRemeasure) {
                                                prefetchStrategy2.currentPrefetchHandle?.markAsUrgent()
                                            }
                                        }
                                    }
                                }
                                prefetchStrategy2.previousPassDelta = consumedPostRemeasure
                            }
                        }
                    }

                    // Subtract what the layout left unconsumed.
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                        // Whatever the layout could not use is taken off the result and dropped
                        // rather than kept pending, which keeps the entry check of the next drag
                        // satisfied; for example, -10 requested with -2.5 left gives -7.5,
                        // returned as 7.5.
                        scrollConsumed -= state.scrollToBeConsumed
                        state.scrollToBeConsumed = 0f // We consumed all of it
                    }
                    scrollConsumed
                }

                preScroll = -preScroll
                return preScroll
            }
            else -> {
                // Identity comparison, so only this exact reference object matches, never an equal
                // one.
                val did = captured as MovableContentStateReference
                return ((p1 as NestedMovableContent).container === did)
            }
        }
    }
}
