/*
 * Lazy list item that shows the file tags settings row, whose click runs FileTagsToggleAction on
 * the shared showTags state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

internal class FileTagsItem(
    private val showTags: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The handler is keyed on the showTags object, so it is rebuilt only when a different
        // state is passed.
        val toggleTags = remember(showTags) { FileTagsToggleAction(showTags) }
        LibraryBrowseRow(
            title = stringResource(R.string.file_tags_settings),
            onClick = toggleTags,
        )
    }
}
