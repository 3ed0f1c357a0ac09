/*
 * Builds a column that lists notes as radio choices and lets the user add to the feed of the
 * chosen note. Picking a row stores that note's feed and reveals the Add button. Pressing Add
 * calls onSelect with the feed and a completion callback, and a spinner shows until that callback
 * runs. The callback clears the spinner and the button and then calls onDone, so the caller
 * decides when the work has finished. The class stands in for a ColumnScope composable lambda and
 * forwards invoke to content.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

class AddToFeedColumn(
    private val notes: List<Note>,
    private val onSelect: (Feed, () -> Unit) -> Unit,
    private val onDone: () -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * feed and selAdd are remembered, so a choice survives recomposition but resets when this
     * content leaves the composition. selAdd always starts false because feed starts null.
     */
    private val content: @Composable ColumnScope.() -> Unit = {
        val feed = remember { mutableStateOf<Feed?>(null) }
        val selAdd = remember { mutableStateOf(feed.value != null) }
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
            Text(stringResource(R.string.add_to_feed), color = textColor, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            if (notes.isNotEmpty()) {
                Text(stringResource(R.string.add_to_synthetic_note), color = textColor, style = MaterialTheme.typography.bodySmall)
                // weight(1f, true) gives the list the leftover height of the column, which keeps
                // the Add button and spinner below it on screen when the list is long.
                LazyColumn(modifier = Modifier.weight(1f, true).padding(start = 10.dp, end = 10.dp), verticalArrangement = Arrangement.Top) {
                    notes.forEach { note ->
                        item {
                            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                                // A row counts as selected when its feed equals the stored feed,
                                // so two notes with equal feeds both show as selected.
                                RadioButton(selected = feed.value == note.feed, colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colorScheme.tertiary), onClick = {
                                    feed.value = note.feed
                                    selAdd.value = true
                                })
                                Column(modifier = Modifier.padding(start = 6.dp)) {
                                    Text(note.title ?: "", modifier = Modifier, color = textColor, maxLines = 1)
                                    Row(modifier = Modifier.padding(top = 1.dp).fillMaxWidth()) {
                                        // Feed title and source title each take half of the
                                        // remaining width and are cut to one line. A null title
                                        // shows as empty text.
                                        Text(text = note.feedTitle ?: "", color = textColor, modifier = Modifier.weight(0.5f, true), style = MaterialTheme.typography.labelSmall, maxLines = 1)
                                        Text(", ", color = textColor)
                                        Text(note.sourceTitle ?: "", color = textColor, modifier = Modifier.weight(0.5f, true), style = MaterialTheme.typography.labelSmall, maxLines = 1)
                                    }
                                }
                            }
                        }
                    }
                }
            } else Text(stringResource(R.string.create_synthetic_first_note), color = textColor)
            val isLoading = remember { mutableStateOf(false) }
            if (selAdd.value) {
                // A click does nothing while no feed is chosen. Otherwise the spinner turns on
                // before onSelect runs, and only the callback handed to onSelect turns it off
                // again.
                Button(onClick = {
                    feed.value?.let { selected ->
                        isLoading.value = true
                        onSelect(selected) {
                            isLoading.value = false
                            // Hiding the button after completion means the user must pick a radio
                            // row again before another add.
                            selAdd.value = false
                            onDone()
                        }
                    }
                }) { Text(stringResource(R.string.add)) }
            }
            if (isLoading.value) CircularProgressIndicator(modifier = Modifier.padding(start = 40.dp, end = 40.dp).width(30.dp).height(30.dp), strokeWidth = 4.dp)
        }
    }

    // The composable lambda is compiled to a Function3 that takes the caller's composer
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as Function3<ColumnScope, Composer, Int, Unit>).invoke(scope, composer, changed)
    }
}
