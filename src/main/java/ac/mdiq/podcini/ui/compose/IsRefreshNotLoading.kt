/*
 * Returns true only while the paging items' refresh state is NotLoading, and false while loading
 * or after an error.
 */
package ac.mdiq.podcini.ui.compose

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

class IsRefreshNotLoading(private val items: LazyPagingItems<*>) : () -> Boolean {
    override fun invoke(): Boolean {
        return items.loadState.refresh is LoadState.NotLoading
    }
}
