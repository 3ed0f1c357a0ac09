/*
 * Renders a chooser with one checkbox for each FeedType plus an automatic option, followed by
 * cancel and confirm buttons. The checked box mirrors selectedType. Each row's change handler,
 * FeedTypeCheckedChange, receives that same state. FeedTypeConfirm receives feedTypes,
 * selectedType and confirmState, so all three states are shared with the caller. Cancel only
 * writes false into confirmState.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.specs.FeedType
import ac.mdiq.podcini.ui.compose.getTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * Holds no state of its own; all three constructor states are owned by the caller and are read or
 * written during composition and clicks.
 */
internal class FeedTypeRowsContent(
    private val selectedType: androidx.compose.runtime.MutableState<FeedType?>,
    private val confirmState: androidx.compose.runtime.MutableState<Any?>,
    private val feedTypes: androidx.compose.runtime.MutableState<Any?>,
) {

    @Composable
    operator fun invoke() {
        // Reading the value here during composition subscribes this content to selectedType, so
        // each change redraws the checkboxes.
        val selectedFeedType = selectedType.value
        Column(modifier = Modifier.Companion.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // One row per feed type, plus a trailing row (null) for automatic selection
            for (feedType in FeedType.entries + listOf(null)) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // Keyed by ordinal, with -1 for the automatic row so it never collides with a
                    // real entry's ordinal (0 upward), so each row keeps its own handler across
                    // recompositions.
                    val onCheckedChange = remember(feedType?.ordinal ?: -1) { FeedTypeCheckedChange(feedType, selectedType) }
                    // Exactly one box is checked, because the selection is either null or one
                    // entry; with entries A and B and selection B, only B's row is checked, and a
                    // null selection checks the automatic row.
                    Checkbox(checked = feedType == selectedFeedType, onCheckedChange = onCheckedChange)
                    Text(text = feedType?.name ?: stringResource(R.string.archive_automatic), modifier = Modifier.Companion.padding(start = 10.dp), color = getTextColor(), style = MaterialTheme.typography.bodyMedium)
                }
            }
            Row(verticalAlignment = Alignment.Top) {
                val onClick = remember { { confirmState.value = false } }
                Button(onClick = onClick) { Text(stringResource(R.string.cancel_label)) }
                // The weighted spacer takes the leftover width, pushing Cancel to the start and
                // Confirm to the end.
                Spacer(Modifier.weight(1f, true))
                // Remembered without keys, so the confirm handler is built once and then reused
                // for this call site.
                val onClickConfirm = remember { FeedTypeConfirm(feedTypes, selectedType, confirmState) }
                Button(onClick = onClickConfirm) { Text(stringResource(R.string.confirm_label)) }
            }
        }
    }
}
