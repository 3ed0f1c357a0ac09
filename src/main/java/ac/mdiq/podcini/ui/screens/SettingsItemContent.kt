/*
 * Returns a lazy-list item that shows the file tags settings row and, on click, sets visible to
 * true; the click handlers in the other files set it back to false.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

fun settingsItemContent(visible: MutableState<Boolean>): @Composable LazyItemScope.() -> Unit = {
    LibraryBrowseRow(stringResource(R.string.file_tags_settings), onClick = { visible.value = true })
}
