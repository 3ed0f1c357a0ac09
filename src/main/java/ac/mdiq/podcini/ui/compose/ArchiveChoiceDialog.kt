/*
 * Shows a single-choice dialog with a search box over a list of strings. The search text survives
 * recreation, and each change recomputes which original indices match once both the query and the
 * items pass through choiceSearchText. Each row reports its position in the full list to onSelect,
 * not its position in the filtered list. The radio mark follows selectedIndex, and the only button
 * just dismisses.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

@Composable
fun ArchiveChoiceDialog(
    title: String,
    list: List<String>,
    selectedIndex: Int = -1,
    onDismiss: () -> Unit,
    onSelect: (Int) -> Unit
) {
    // rememberSaveable keeps the typed query across configuration changes such as rotation.
    var searchText by rememberSaveable { mutableStateOf("") }
    // Indices into the original list whose normalized text contains the normalized query
    val filteredIndices = remember(searchText, list) {
        // The query gets the same normalization as the items, so "  CAFE" matches "Café" because
        // both become "cafe".
        val query = choiceSearchText(searchText)
        list.indices.filter { choiceSearchText(list[it]).contains(query) }
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel_label)) } },
        title = { Text(title) },
        text = {
            Column {
                TextField(searchText, label = { Text("Search") }, onValueChange = { searchText = it })
                LazyColumn {
                    items(
                        count = filteredIndices.size,
                        key = { index -> filteredIndices[index] },
                        itemContent = { index ->
                            val actualIndex = filteredIndices[index]
                            Row(Modifier.fillMaxWidth().clickable {
                                onSelect(actualIndex)
                            }) {
                                // The default selectedIndex of -1 equals no list index, so no
                                // radio button is checked.
                                RadioButton(actualIndex == selectedIndex, onClick = {
                                    onSelect(actualIndex)
                                })
                                Text(list[actualIndex], Modifier.fillMaxWidth().align(Alignment.CenterVertically))
                            }
                        })
                }
            }
        })
}

/** Normalizes text for matching: strips diacritics, lowercases and trims. */
fun choiceSearchText(value: String): String {
    val normalized = Normalizer.normalize(value, Normalizer.Form.NFD)
    // NFD splits accented letters into a base letter plus combining marks, and \p{M}+ deletes
    // those marks, so "é" becomes "e".
    val withoutMarks = Pattern.compile("\\p{M}+").matcher(normalized).replaceAll("")
    // Locale.ROOT keeps lowercasing the same whatever the device locale is.
    return withoutMarks.lowercase(Locale.ROOT).trim()
}
