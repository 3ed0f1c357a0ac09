/*
 * Draws one LibraryBrowseRow titled from a string resource; clicking it writes "fileTags" into the
 * shared nullable string state, and whoever observes that state decides what happens next.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Library list row that opens the file tags settings. */
internal class FileTagsRowLambda(
        private val state: MutableState<String?>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        LibraryBrowseRow(
            title = stringResource(R.string.file_tags_settings),
            onClick = { state.value = "fileTags" },
        )
    }
}
