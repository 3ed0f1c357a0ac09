/*
 * Shows a library browse row labelled with the add-URL string; tapping it sets the shared state to
 * "url".
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@Composable
private fun LazyItemScope.AddUrlRowItem(state: MutableState<String>) {
    val label = stringResource(R.string.media_add_url)
    // remember keyed on state keeps the same click lambda across recompositions, and builds a new
    // one only when a different state object is passed in.
    val onClick = remember(state) { { state.value = "url" } }
    LibraryBrowseRow(label, onClick = onClick)
}
