/*
 * For classId 0, returns whether the target paging items' refresh state is NotLoading. Otherwise,
 * sets the target string state to "playlist" and returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

class EpisodesVMLambda5(private val target: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                val items = target as LazyPagingItems<*>
                // Both Loading and Error refresh states give false here.
                items.loadState.refresh is LoadState.NotLoading
            }
            else -> {
                (target as MutableState<String>).value = "playlist"
                Unit
            }
        }
    }
}
