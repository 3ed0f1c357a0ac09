/*
 * Lazy list content that renders one PAFeedItemView for each entry of the view model's pafeeds,
 * keyed by the feed's id, so two feeds sharing an id would make the lazy list throw.
 */
package ac.mdiq.podcini.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope

class SearchScreenLambda26(val vm: SearchVM, val context: Context) : Function1<LazyListScope, Unit> {
    override fun invoke(it: LazyListScope) {
        val items = vm.pafeeds
        val contentType: (Int) -> Any? = { null }
        val key: ((index: Int) -> Any)? = { index -> items[index].id }
        it.items(count = items.size, key = key, contentType = { index -> contentType(index) }) { index ->
            val feed = items[index]
            PAFeedItemView(context, feed)
        }
    }
}
