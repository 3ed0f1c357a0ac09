/*
 * The emitted triple's values are ignored, because only the fact of an emission matters.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.flow.FlowCollector

/** Collector that scrolls the list to the top on every emission. */
private class ScrollToTopCollector(
    private val state: LazyListState,
) : FlowCollector<Triple<*, *, *>> {
    /**
     * scrollToItem jumps without animation and suspends the collector until the jump is done.
     */
    override suspend fun emit(value: Triple<*, *, *>) { state.scrollToItem(0) }
}
