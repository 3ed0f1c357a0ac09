/*
 * Search-submit callback: a blank query only logs a message; any other query becomes the global
 * search string and is saved to history.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.Logt
import ac.mdiq.podcini.utils.localizedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.text.isBlank
import studio.beldavan.podcini.R

class SearchScreenLambda27(val vm: SearchVM, val scope: CoroutineScope) : Function1<String, Unit> {
    override fun invoke(query: String) {
        if (query.isBlank()) Logt("SearchScreen", localizedString(R.string.message_a_query_string_is_needed)) 
        else {
            curSearchString = query
            // Only tab 2 starts a search here, run on the IO dispatcher; saving history goes ahead
            // without waiting for it.
            if (vm.selectedTabIndex == 2) scope.launch(Dispatchers.IO) { topBarSearchCoroutine(vm) }
            saveToSearchHistory()
        }
    }
}
