/*
 * Dropdown menu content whose entries depend on the selected tab: tab 2 gets content and details
 * toggles, other tabs get a web search entry, and every tab gets Close. Each entry updates its
 * shared flag and then sets expanded to false so the menu closes.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class SearchScreenLambda25(val vm: SearchVM, val showSearchBar: MutableState<Boolean>, val expanded: MutableState<Boolean>, val showContent: MutableState<Boolean>, val showDetails: MutableState<Boolean>) {
    @Composable
    operator fun ColumnScope.invoke() {
        if (vm.selectedTabIndex != 2) {
            // remember without keys keeps the first lambda across recompositions, so it keeps
            // writing the state holders it captured then.
            val onClick = remember {
                {
                    showSearchBar.value = true
                    expanded.value = false
                }
            }
            DropdownMenuItem(text = { Text("Search on the web") }, onClick = onClick)
        }
        val onClick1 = remember {
            { expanded.value = false }
        }
        DropdownMenuItem(text = { Text("Close") }, onClick = onClick1)
        if (vm.selectedTabIndex == 2) {
            val onClick2 = remember {
                {
                    showContent.value = !showContent.value
                    expanded.value = false
                }
            }
            DropdownMenuItem(text = { Text("Show content") }, onClick = onClick2)
            // The details toggle appears only after a remote search has finished with at least one
            // result.
            if (!vm.searchingRemote && vm.remoteMedia.isNotEmpty()) {
                val onClick3 = remember {
                    {
                        showDetails.value = !showDetails.value
                        expanded.value = false
                    }
                }
                DropdownMenuItem(text = { Text("Show details") }, onClick = onClick3)
            }
        }
    }
}
