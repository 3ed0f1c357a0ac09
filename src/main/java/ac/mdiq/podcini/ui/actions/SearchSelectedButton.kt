/*
 * Shows a button with no content, only when selectedText is non-empty, and wires its click to a
 * SearchSelectedOnClick.
 */
package ac.mdiq.podcini.ui.actions

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SearchSelectedButton(selectedText: String, searchSelected: SearchSelected) {
    if (selectedText.isNotEmpty()) {
        // Keying remember on both arguments keeps the same handler across recompositions until
        // either one changes.
        val onClick = remember(selectedText, searchSelected) {
            SearchSelectedOnClick(selectedText, searchSelected)
        }
        Button(onClick = onClick, modifier = Modifier.padding(top = 8.dp)) { }
    }
}
