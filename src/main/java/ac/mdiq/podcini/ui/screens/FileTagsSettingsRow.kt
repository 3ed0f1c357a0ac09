/*
 * A lazy-list row, titled from a string resource, whose click sets a shared boolean state to true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class FileTagsSettingsRow(private val state: MutableState<Boolean>) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        LibraryBrowseRow(title = stringResource(R.string.file_tags_settings),
            onClick = remember(state) { {
                    state.value = true
                } })
    }
}
