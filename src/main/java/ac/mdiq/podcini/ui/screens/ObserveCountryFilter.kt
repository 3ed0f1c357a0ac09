/*
 * Turns the typing in vm.countryQuery into a filtered list of country names. It writes the settled
 * query, the matches and the dropdown's open state into three states the caller owns. It waits 500
 * ms after the last keystroke before filtering.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

import kotlin.time.Duration.Companion.milliseconds

@OptIn(FlowPreview::class)
@Composable
fun ObserveCountryFilter(
    vm: DiscoveryVM,
    debouncedText: MutableState<String>,
    filteredCountries: MutableState<List<String>>,
    expanded: MutableState<Boolean>
) {
    // The Unit key starts this collector once, when the composable enters composition, and keeps
    // it running across recompositions.
    LaunchedEffect(Unit) {
        snapshotFlow { vm.countryQuery }
            .debounce(500.milliseconds)
            .distinctUntilChanged()
            .collectLatest { text ->
                debouncedText.value = text
                // For a query "an", every name that contains "an" in any case is kept. An empty
                // query keeps every name.
                filteredCountries.value = vm.countryNames.filter { it.contains(text, ignoreCase = true) }
                // The dropdown opens only when at least one name matches.
                expanded.value = filteredCountries.value.isNotEmpty()
            }
    }
}
