/*
 * Builds the discover header of the feed search screen: a top bar, a search field and a row of
 * provider chips. The field starts from searchText and suggests the online search history held in
 * the app attributes flow. A non-blank submission stores the query in searchText, records it
 * through the view model and opens a feed URL's preview (OnlineFeed) or else starts an online
 * search with searchProvider. The chips mirror
 * selectedProvider.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.ui.compose.ArchiveTopBar
import ac.mdiq.podcini.ui.compose.SearchBarRow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import studio.beldavan.podcini.R

/**
 * Holds only states and callbacks handed in by the caller, so changes to the shared MutableState
 * values recompose this header.
 */
@Suppress("AssignedValueIsNeverRead")
class FindFeedsDiscoverHeader(
    private val vm: FindFeedsVM,
    private val callback: (String) -> Unit,
    private val builtInSearchProviders: MutableState<List<BuiltInSearchProvider>>,
    private val selectedProvider: MutableState<String?>
) {
    @Composable
    operator fun invoke() {
        // Collected with lifecycle awareness, so history updates reach the search bar only while
        // the owner is at least started.
        val cfgState = appAttribsFlow.collectAsStateWithLifecycle()
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ArchiveTopBar(
                title = stringResource(R.string.archive_discover),
                actions = {},
            )

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The submit lambda is remembered against cfgState and vm, yet searchText and
                // searchProvider are read each time it runs, so it always searches with the
                // current provider; blank or whitespace-only input is ignored entirely.
                SearchBarRow(
                    placeholderRes = R.string.archive_search_hint,
                    initialValue = searchText,
                    modifier = Modifier.weight(1f),
                    recentSearches = cfgState.value.onlineSearchHistory,
                    onSubmit = remember(cfgState, vm) {
                        { q: String ->
                            if (q.isNotBlank()) {
                                searchText = q
                                vm.addToHistory(q)
                                // A feed's URL opens its preview rather than a search.
                                if (Regex("https?://.*").matches(q)) navTo(OnlineFeed(q), PopMode.None)
                                else vm.searchOnline(q, searchProvider)
                            }
                        }
                    },
                )
            }

            FlowRow(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                for (provider in builtInSearchProviders.value) {
                    // A chip is selected only when its id equals selectedProvider, so a null
                    // selection leaves every chip unselected.
                    val checkedBool = selectedProvider.value == provider.id
                    // The shared state is written before callback runs, so callback already sees
                    // the new selection.
                    FilterChip(
                        onClick = {
                            selectedProvider.value = provider.id
                            callback(provider.id)
                        },
                        label = { Text(provider.name) },
                        selected = checkedBool,
                    )
                }
            }
        }
    }
}
