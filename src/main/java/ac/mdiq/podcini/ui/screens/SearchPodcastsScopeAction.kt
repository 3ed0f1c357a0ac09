/*
 * Click handler that switches the search view model to the Podcasts scope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.searcher.SearchScope

import kotlin.Unit

private class SearchPodcastsScopeAction(
    private val vm: EverywhereSearchVM,
) : () -> Unit {
    override fun invoke() = vm.changeScope(SearchScope.Podcasts)
}
