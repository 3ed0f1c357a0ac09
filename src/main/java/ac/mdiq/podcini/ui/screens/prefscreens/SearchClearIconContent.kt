/*
 * Trailing icon for the settings search field. While the shared query is non-empty it shows a
 * button that resets the query to an empty string, and otherwise it shows nothing.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun SearchClearIconContent(state: MutableState<String>) {
    if (state.value.length > 0) {
        // Remembered per state object, so the click lambda is reused across recompositions.
        IconButton(onClick = remember(state) { { state.value = "" } }) {
            Icon(Icons.Filled.Clear, contentDescription = null)
        }
    }
}
