/*
 * Callable that switches the view model's search scope to Episodes through changeScope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.searcher.SearchScope
import ac.mdiq.podcini.ui.screens.EverywhereSearchVM

class ChangeSearchScopeToEpisodes(private val vm: EverywhereSearchVM) : () -> Unit {
    override fun invoke() {
        vm.changeScope(SearchScope.Episodes)
    }
}
