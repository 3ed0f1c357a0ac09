/*
 * Watches the discovery view model's country name and waits for typing to settle. It then
 * publishes the settled text, the matching country list and whether the dropdown should open.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.time.Duration.Companion.milliseconds

private suspend fun countrySelectionDebounce(
    vm: DiscoveryVM,
    debouncedText: MutableState<String>,
    filteredCountries: MutableState<List<String>>,
    expanded: MutableState<Boolean>
) {
    // snapshotFlow re-reads vm.countryName on each snapshot change. debounce emits a value only
    // after 500 ms without a newer one, and collectLatest cancels an unfinished update when a new
    // value arrives.
    snapshotFlow { vm.countryName }
        .debounce(500.milliseconds)
        .distinctUntilChanged()
        .collectLatest { value ->
            debouncedText.value = value
            // Also update filteredCountries on debounced update
            filteredCountries.value = if (value.isEmpty()) vm.countries
            else vm.countries.filter { it.contains(value, ignoreCase = true) }


            // The dropdown opens only for non-empty text with matches. For example, "ger" matching
            // "Germany" opens it, while empty text lists every country but keeps it closed.
            expanded.value = value.isNotEmpty() && filteredCountries.value.isNotEmpty()
        }
}
