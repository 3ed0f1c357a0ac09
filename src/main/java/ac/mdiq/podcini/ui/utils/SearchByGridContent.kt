/*
 * Holds a SearchAlgo and a set, so invoking the object calls SearchByGrid with them.
 */
package ac.mdiq.podcini.ui.utils

import androidx.compose.runtime.Composable

/** Composable entry point that redraws [SearchAlgo.SearchByGrid] for the given set. */
class SearchByGridContent(val algo: SearchAlgo, val set: Set<*>) {
    /**
     * Callable only from other composable code.
     */
    @Composable
    operator fun invoke() {
        algo.SearchByGrid(set)
    }
}
