/*
 * Fills a lazy list with two optional sections, the view model's feeds and the places held in
 * placeListState, each headed by its own label. A section is added only when its list is
 * non-empty, and a divider appears only when both are.
 */
package ac.mdiq.podcini.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.MutableState

class SearchScreenLambda22(val vm: SearchVM, val context: Context, val placeListState: MutableState<List<Place>>) : Function1<LazyListScope, Unit> {
    override fun invoke(it: LazyListScope) {
        if (vm.feeds.isNotEmpty()) {
            it.item { SubscriptionsLabel() }
            val items = vm.feeds
            // Always returning null puts every item in one shared content type.
            val contentType: (Int) -> Any? = { null }
            // Keys use each feed's id so Compose keeps item state when the list changes; a
            // duplicate id within the list makes the lazy list throw.
            val key: ((index: Int) -> Any)? = { index -> items[index].id }
            it.items(count = items.size, key = key, contentType = { index -> contentType(index) }) { index ->
                val item = items[index]
                FeedItemView(context, item)
            }
        }
        if (vm.feeds.isNotEmpty() && placeListState.value.isNotEmpty()) it.item { Divider() }
        if (placeListState.value.isNotEmpty()) {
            it.item { PlacesLabel() }
            val items = placeListState.value
            val contentType: (Int) -> Any? = { null }
            val key: ((index: Int) -> Any)? = { index -> items[index].id }
            it.items(count = items.size, key = key, contentType = { index -> contentType(index) }) { index ->
                val item = items[index]
                PlaceItemView(context, item)
            }
        }
    }
}
