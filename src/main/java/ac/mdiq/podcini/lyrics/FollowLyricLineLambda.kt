/*
 * Holds a list state, line index and follow flag so FollowLyricLine can later be called as a
 * composable with no arguments.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

class FollowLyricLineLambda(private val listState: LazyListState, private val index: Int, private val following: Boolean) {
    @Composable
    operator fun invoke() = FollowLyricLine(listState, index, following)
}
