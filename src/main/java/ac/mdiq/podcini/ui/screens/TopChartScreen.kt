/*
 * The top chart page (route TopChart): the chart source and country row (TopChartRow; tapping the
 * source lists the other sources, tapping the country opens the country picker), then the chart of
 * that country as DiscoveryVM loaded it; a podcast opens its preview (OnlineFeed). Picking a
 * country stores its code (TopChartScreenLambda22) and loads its chart.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.ui.compose.ArchiveEmpty
import ac.mdiq.podcini.ui.compose.ArchiveTopBar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import studio.beldavan.podcini.R

/**
 * Shows one of three states under the source row, checked in this order: a progress bar while
 * vm.showProgress is set, the failure message with a retry when vm.errorText has non-blank text,
 * and otherwise the loaded list. Because progress is checked first, a running load hides both an
 * old error and an old list.
 */
@Composable
fun TopChartScreen() {
    // Passing an initializer to viewModel creates DiscoveryVM once per ViewModelStoreOwner and
    // then reuses that instance. The source index, country and loaded list therefore survive
    // recomposition.
    val vm: DiscoveryVM = viewModel { DiscoveryVM() }
    // These are the open flags of the source menu and the country picker, shared with TopChartRow.
    // They use plain remember, so both close again if the activity is recreated.
    val expanded = remember { mutableStateOf(false) }
    val countrySelector = remember { mutableStateOf(false) }
    Scaffold(topBar = { ArchiveTopBar(stringResource(R.string.archive_discover), showBack = true) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().padding(horizontal = 16.dp)) {
            Box {
                TopChartRow(vm, expanded, countrySelector)
                // Picking entry i closes the menu and sets vm.curIndex before loadToplist, so the
                // reload uses the new source and keeps the country. For example, tapping the third
                // text loads source index 2 for the same countryCode.
                DropdownMenu(expanded.value, onDismissRequest = { expanded.value = false }) {
                    vm.spinnerTexts.forEachIndexed { i, text ->
                        DropdownMenuItem(text = { Text(text) }, onClick = {
                            expanded.value = false
                            vm.curIndex = i
                            vm.loadToplist(vm.countryCode)
                        })
                    }
                }
            }
            when {
                vm.showProgress -> LinearProgressIndicator(Modifier.fillMaxWidth().padding(vertical = 16.dp))
                // Retry repeats the load with the current source and country code.
                vm.errorText.isNotBlank() -> ArchiveEmpty(titleRes = R.string.archive_search_failed, bodyRes = R.string.archive_search_failed_body,
                    actionRes = R.string.archive_retry, onAction = { vm.loadToplist(vm.countryCode) })
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // Rows are built by index and read vm.topList while composing. A tap hands the
                    // item to onOpenSearchResult.
                    items(vm.topList.size) { i ->
                        val item = vm.topList[i]
                        OnlineFeedItem(item, onClick = { onOpenSearchResult(item) })
                    }
                }
            }
        }
    }
    // The picker is composed outside the Scaffold only while the flag is true, and each of its
    // close paths sets the flag back to false.
    if (countrySelector.value) CountryPicker(vm, countrySelector)
}

/** Names matching the typed text (ObserveCountryFilter); picking one and confirming applies it. */
@Composable
private fun CountryPicker(vm: DiscoveryVM, show: MutableState<Boolean>) {
    // This is local filter state handed to ObserveCountryFilter. Because filtered starts as the
    // full vm.countryNames, the list shows every name before any filtering happens.
    val debounced = remember { mutableStateOf("") }
    val filtered = remember { mutableStateOf(vm.countryNames) }
    val listShown = remember { mutableStateOf(false) }
    ObserveCountryFilter(vm, debounced, filtered, listShown)
    // OK converts vm.selectedCountry to a code only when that name is a key of countryNameCodeMap.
    // For any other name the previous countryCode is kept, but it is still stored through
    // upsertBlk and reloaded. Dismissing the dialog or pressing Cancel only closes it.
    AlertDialog(onDismissRequest = { show.value = false },
        title = { Text(stringResource(R.string.select_country)) },
        text = {
            Column {
                // The query is held in the view model, so the text is still there when the picker
                // opens again.
                OutlinedTextField(vm.countryQuery, { vm.countryQuery = it }, singleLine = true, modifier = Modifier.fillMaxWidth())
                LazyColumn(Modifier.heightIn(max = 300.dp)) {
                    items(filtered.value.size) { i ->
                        val name = filtered.value[i]
                        // Tapping a name sets both the selection and the field text. OK reads
                        // vm.selectedCountry, so text typed without tapping a name does not change
                        // the country.
                        Text(name, modifier = Modifier.fillMaxWidth().clickable { vm.selectedCountry = name; vm.countryQuery = name }.padding(vertical = 8.dp))
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                if (vm.countryNameCodeMap.containsKey(vm.selectedCountry)) vm.countryCode = vm.countryNameCodeMap[vm.selectedCountry]!!
                upsertBlk(appAttribsFlow.value, TopChartScreenLambda22(vm, 0))
                vm.loadToplist(vm.countryCode)
                show.value = false
            }) { Text(stringResource(R.string.ok)) }
        },
        dismissButton = { TextButton(onClick = { show.value = false }) { Text(stringResource(R.string.cancel_label)) } })
}
