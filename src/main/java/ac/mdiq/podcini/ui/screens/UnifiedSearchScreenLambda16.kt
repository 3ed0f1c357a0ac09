/*
 * Bundles three one-argument callbacks chosen by tag. Tag 0 fills a lazy list with the four search
 * scopes. Tag 1 maps a list position to an episode id through episodeIdAt. Any other tag stores a
 * received list into the captured state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.activity.ShareReceiverActivityCompanionOutline1
import ac.mdiq.podcini.sourcing.searcher.SearchScope
import ac.mdiq.podcini.storage.library.episodeIdAt
import ac.mdiq.podcini.utils.AppDiagnostics
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import studio.beldavan.podcini.R

class UnifiedSearchScreenLambda16(val closure: Any, val tag: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (tag.toInt()) {
            0 -> {
                val vm = closure as EverywhereSearchVM
                val scope = p1 as LazyListScope
                // Each scope is paired with the string resource used as its label, and the list
                // order sets the item order.
                val options = listOf<Pair<SearchScope, Int>>(
                    Pair(SearchScope.All, R.string.search_all),
                    Pair(SearchScope.Podcasts, R.string.library_podcasts),
                    Pair(SearchScope.Episodes, R.string.episodes_label),
                    Pair(SearchScope.Playlists, R.string.library_playlists),
                )
                // key is null, so items are identified by position; reordering options would move
                // remembered item state to another scope.
                scope.items(
                    count = options.size,
                    key = null,
                    contentType = UnifiedSearchScreenInlinedItems3(options),
                    itemContent = ComposableLambdaImpl(
                        802480018,
                        true,
                        UnifiedSearchScreenInlinedItems4(vm, options),
                    )
                )
                return Unit
            }
            1 -> {
                return episodeIdAt(closure as List<Long>, p1 as Int)
            }
            else -> {
                val state = closure as MutableState<Any?>
                val list = p1 as List<Any?>
                // An empty list is ignored, so the state keeps its previous value rather than
                // being cleared; the size is logged only when debugging is on.
                if (list.isNotEmpty()) {
                    val webDataCache = ac.mdiq.podcini.ui.compose.webDataCache
                    state.value = list
                    if (AppDiagnostics.debugEnabled) {
                        ShareReceiverActivityCompanionOutline1.log("number of receivers: ", list.size, "Debug", "MulticastDialog", null)
                    }
                }
                return Unit
            }
        }
    }
}
