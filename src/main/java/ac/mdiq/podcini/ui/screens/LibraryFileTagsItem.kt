/*
 * Shows the file-tags settings row in a lazy list. Tapping it sets the shared Boolean state to
 * true, and the code that owns that state reacts to the change.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class LibraryFileTagsItem(private val state: MutableState<Boolean>) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val title = stringResource(R.string.file_tags_settings)
        // The lambda is remembered with state as its key, so it is rebuilt only when a different
        // MutableState is passed in. The explicit Unit keeps its type as () -> Unit.
        val onClick = remember(state) {
            {
                state.value = true
                Unit
            }
        }
        LibraryBrowseRow(title, null, false, null, null, onClick)
    }
}
