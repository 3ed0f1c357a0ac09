/*
 * After an OPML import has read its file: the feeds it lists, each with a checkbox, and one that
 * checks or clears them all. Confirm subscribes the checked feeds (by their xmlUrl) in the
 * background.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.config.settings.OpmlTransporter.OpmlElement
import ac.mdiq.podcini.sourcing.feed.subscribeFeed
import ac.mdiq.podcini.ui.screens.UnifiedLibraryScreenLambda91
import ac.mdiq.podcini.utils.Loge
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import studio.beldavan.podcini.R

/**
 * Check state is remembered per elements list, so a new list starts with every box cleared.
 */
@Composable
fun OpmlImportSelectionDialog(elements: List<OpmlElement>, onDismiss: () -> Unit) {
    // allChecked is only the header box's own flag: ticking single rows never changes it, so it
    // can stay checked while some rows are cleared.
    val allChecked = remember(elements) { mutableStateOf(false) }
    // Maps each element's index to its flag; an index missing from the map counts as unchecked.
    val checkedMap = remember(elements) { mutableStateMapOf<Int, Boolean>() }
    AlertDialog(onDismissRequest = onDismiss, title = { Text(stringResource(R.string.opml_import_label)) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // Toggling the header writes its new value into every index, overwriting any
                // single choices made before.
                Row(Modifier.toggleable(allChecked.value) { checked -> allChecked.value = checked; elements.indices.forEach { checkedMap[it] = checked } },
                    verticalAlignment = Alignment.CenterVertically) {
                    // The checkbox has no handler of its own, so a tap anywhere on the row goes
                    // through the row's toggleable.
                    Checkbox(allChecked.value, null)
                    Text(stringResource(R.string.select_all_label))
                }
                elements.forEachIndexed { index, element ->
                    Row(Modifier.toggleable(checkedMap[index] == true) { checkedMap[index] = it }, verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checkedMap[index] == true, null)
                        // The label falls back to xmlUrl, then to an empty string.
                        Text(element.text ?: element.xmlUrl ?: "")
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                val urls = elements.filterIndexed { i, _ -> checkedMap[i] == true }.mapNotNull { it.xmlUrl }
                CoroutineScope(Dispatchers.IO).launch {
                    // Checked feeds without an xmlUrl were already dropped. Each url is tried on
                    // its own, so a failure is logged and the loop moves on. The dialog is
                    // dismissed at once, without waiting for this loop.
                    for (url in urls) try { subscribeFeed(url); UnifiedLibraryScreenLambda91(url, 1).invoke() } catch (e: Exception) { Loge("OpmlImport", "subscribing $url failed", e) }
                }
                onDismiss()
            }) { Text(stringResource(R.string.confirm_label)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel_label)) } })
}
