/*
 * Click handler that narrows the search view model to the Playlists scope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.searcher.SearchScope

import kotlin.Unit

private class SearchPlaylistsScopeAction(
    private val vm: EverywhereSearchVM,
) : () -> Unit {
    override fun invoke() = vm.changeScope(SearchScope.Playlists)
}
