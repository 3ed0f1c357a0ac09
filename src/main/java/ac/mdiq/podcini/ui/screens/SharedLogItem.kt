/*
 * Draws one entry of a lazy list of share logs, chosen by index from items. The class keeps the
 * screen's dialog-related MutableState holders and passes all of them, with the log, the context
 * and vm, to SharedLogClick when the row is tapped, so the screen that owns those states sees any
 * change. Each row shows a status icon, the time, the title, the URL, a status label and a type
 * label, plus an info button that opens a small per-row dialog.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.ShareLog
import ac.mdiq.podcini.ui.compose.textColor
import ac.mdiq.podcini.utils.formatDateTimeFlex
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * The MutableState fields are owned by the caller and shared by every row built from this
 * instance.
 */
class SharedLogItem(
    val items: List<ShareLog>,
    val context: MutableState<Context>,
    val vm: LogsVM,
    private val showSharedDialog: MutableState<Boolean>,
    private val sharedlogState: MutableState<Any?>,
    private val addAsNew: MutableState<Any?>,
    private val sharedEpisode: MutableState<Any?>,
    private val existing: MutableState<Any?>,
    private val theLog: MutableState<Any?>,
    private val sharedUrl: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or the list lookup throws IndexOutOfBoundsException.
        val log = items[index]
        Column(modifier = Modifier.fillMaxWidth().clickable { SharedLogClick(log, showSharedDialog, sharedlogState, addAsNew, sharedEpisode, existing, theLog, context, sharedUrl, vm) },
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Only status 1 gets the primary tint and info icon; every other value, including
                // 2 and 3, gets the error tint and a warning icon.
                val iconTint = if (log.status == 1) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error
                Icon(if (log.status == 1) Icons.Filled.Info else Icons.Filled.Warning, contentDescription = null, tint = iconTint)
                // The log's id is what is formatted as the shown time.
                Text(formatDateTimeFlex(log.id), modifier = Modifier.weight(1f, true), color = MaterialTheme.colorScheme.onSurfaceVariant)
                // Each row remembers its own flag, starting false, and keeps it across
                // recompositions.
                val showDetails = remember { mutableStateOf(false) }
                IconButton(onClick = SharedLogInfoClick(showDetails)) { Icon(Icons.Filled.Info, contentDescription = null) }
                // The dialog exists only while the flag is true, and its handlers all receive that
                // same flag.
                if (showDetails.value) AlertDialog(onDismissRequest = SharedLogDismiss(showDetails), confirmButton = SharedLogConfirm(log, showDetails), dismissButton = SharedLogDismissButton(showDetails),
                    title = { Text("Shared log") }, text = { Text("Select an action") })
            }
            // A null title or URL falls back to a localized placeholder.
            Text(log.title?: stringResource(R.string.archive_no_title), color = textColor)
            Text(log.url?: stringResource(R.string.ui_unavailable), color = textColor)
            Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Status 1 means success, 2 existing and 3 missing; any other value, such as 0 or
                // 4, shows the error text.
                Text(stringResource(when(log.status) { 1 -> R.string.ux_share_success; 2 -> R.string.ux_share_existing; 3 -> R.string.ux_share_missing
                    else -> R.string.ux_share_error }), color = textColor)
                // The weighted spacer takes the free width, pushing the type label to the row's
                // end.
                Spacer(Modifier.weight(1f, true))
                // "Feed" and "Podcast" share one label; matching is exact and case sensitive, so
                // "feed" shows the unknown type.
                Text(stringResource(when(log.type) { "Feed", "Podcast" -> R.string.library_podcasts; "Media" -> R.string.library_items
                    else -> R.string.ui_unknown_type }), color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
