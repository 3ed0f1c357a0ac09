/*
 * Renders one chip per index of a lazy row, taking the scope and label resource from the pair at
 * that index and comparing the scope with the view model's current scope to decide selection.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.searcher.SearchScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

/**
 * Item content for the search-scope chip row: one [FilterChip] per scope,
 * selected when it matches the view model's current scope.
 */
class ScopeChipItem(
    private val items: List<Pair<SearchScope, Int>>,
    private val vm: EverywhereSearchVM,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val (scope, labelRes) = items[index]
        FilterChip(
            selected = vm.scope == scope,
            onClick = remember(vm, scope) { { vm.onScopeClick(scope) } },
            label = { Text(stringResource(labelRes)) },
        )
    }
}
