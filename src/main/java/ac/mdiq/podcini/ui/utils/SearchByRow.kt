/*
 * Draws one tickable row for a SearchBy entry and keeps it in step with the searchBIES set of the
 * SearchAlgo it is given. The row reads its starting tick from that set, then adds or removes its
 * own entry on every toggle, so rows built on one algo all edit the same set.
 */
package ac.mdiq.podcini.ui.utils

import ac.mdiq.podcini.ui.screens.SearchBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class SearchByRow(private val algo: SearchAlgo) {
    @Composable
    operator fun invoke(index: Int) {
        // The index is an ordinal into SearchBy.entries; a value outside its range throws.
        val searchB = SearchBy.entries[index]
        Row(modifier = Modifier.padding(start = 10.dp, end = 10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The tick is read from the set only on first composition; later changes to the set
            // made elsewhere do not update it.
            val toggle = remember { mutableStateOf(algo.searchBIES.contains(searchB)) }
            // Keeps the checkbox state and the algorithm's set of search fields in step
            Checkbox(checked = toggle.value, onCheckedChange = remember(algo, searchB.ordinal) {
                { checked: Boolean ->
                    toggle.value = checked
                    if (checked) algo.searchBIES.add(searchB) else algo.searchBIES.remove(searchB)
                }
            })
            Spacer(Modifier.width(2.dp))
            Text(stringResource(searchB.nameRes))
        }
    }
}
