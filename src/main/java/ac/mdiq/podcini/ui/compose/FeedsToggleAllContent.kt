/*
 * Shows a header checkbox that sets every listed feed's entry in the caller's checkStates map at
 * once, above a scrolling list where each feed's own checkbox reads and writes its entry keyed by
 * feed id. The caller owns the map, so the selection lives only in its entries, and because it is
 * a snapshot map every write recomposes the rows that read it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * A "toggle all" checkbox row above a list of feeds with their own check states
 */
@Composable
fun FeedsToggleAllContent(feedList: List<Feed>, checkStates: SnapshotStateMap<Long, Boolean>) {
    // Starts false and changes only through the header checkbox; it is never recomputed from
    // checkStates, so unchecking a single feed leaves it checked.
    val checkAll = remember { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.ui_toggle_all), Modifier.weight(1f))
            // Writes only ids present in feedList; map entries for other ids are left untouched.
            Checkbox(checked = checkAll.value, onCheckedChange = { checked ->
                checkAll.value = checked
                feedList.forEach { checkStates[it.id] = checked }
            })
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(feedList) { feed ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null title shows as an empty label.
                    Text(feed.title ?: "", Modifier.weight(1f))
                    // The == true test shows a feed with no map entry as unchecked.
                    Checkbox(checked = checkStates[feed.id] == true, onCheckedChange = { checkStates[feed.id] = it })
                }
            }
        }
    }
}
