/*
 * Builds the shortcut-setup screen, showing a heading, a scrollable list and a confirm button for
 * whichever of three picking modes is active. Each mode keeps its selection in remembered state
 * that starts as "nothing chosen". The list content is given that state, and the button reads it,
 * so picking a row enables the button. The button's click object then acts on the chosen value.
 * The flags are checked in order, so when several are true only the podcast picker shows.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.compose.getTextColor
import studio.beldavan.podcini.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ShortcutsColumnContent(activity: ShortcutsActivity,
                           showSelectPodcast: Boolean, showSelectQueue: Boolean, showSelectFacet: Boolean) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // All three branches share one list state, since only one list is composed at a time.
        val lazyListState = rememberLazyListState()

        if (showSelectPodcast) {
            Text(stringResource(R.string.select_podcast), modifier = Modifier.padding(top = 5.dp), color = getTextColor(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
            // -1 means no feed is picked, so Next stays disabled until the list content sets a
            // position of 0 or more.
            val selectedFeedPosition = remember { mutableIntStateOf(-1) }
            // weight(1f) gives the list the column's leftover height, which keeps the button
            // visible beneath it. remember(activity) reuses the same content object across
            // recompositions and rebuilds it only for a different activity.
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth().padding(20.dp), state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(8.dp), content = remember(activity) { PodcastItemsContent(activity, selectedFeedPosition) })
            Button(enabled = (selectedFeedPosition.intValue >= 0), onClick = remember(activity) { SelectPodcastClick(activity, selectedFeedPosition, 1) }) { Text(stringResource(R.string.next)) }

        } else if (showSelectQueue) {
            Text(stringResource(R.string.select_queue), modifier = Modifier.padding(top = 5.dp), color = getTextColor(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
            // This uses the same -1 convention as the feed picker, so Create is enabled only at
            // position 0 and above.
            val selectedQueuePosition = remember { mutableIntStateOf(-1) }
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth().padding(20.dp), state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(8.dp), content = remember(activity) { QueueItemsContent(activity, selectedQueuePosition) })
            Button(onClick = remember(activity) { QueueShortcutClick(activity, selectedQueuePosition) },
                enabled = (selectedQueuePosition.intValue >= 0)) { Text(stringResource(R.string.create)) }

        } else if (showSelectFacet) {
            Text(stringResource(R.string.select_facet), modifier = Modifier.padding(top = 5.dp), color = getTextColor(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
            // An empty name means no facet is chosen. The radio rows from FacetItemsContent
            // write the picked entry's name here.
            val selectedFacet: MutableState<String> = remember { mutableStateOf("") }
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth().padding(20.dp), state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(8.dp), content = remember { FacetItemsContent(selectedFacet) })
            Button(onClick = remember(activity) { FacetButtonClick(activity, selectedFacet) },
                enabled = (selectedFacet.value.isNotEmpty())) { Text(stringResource(R.string.create)) }
        }
    }
}
