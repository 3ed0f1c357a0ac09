/*
 * Shows a library browse row labelled with the file tags settings string, and its click runs
 * ToggleTagsFileAction on the given boolean state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class AddFileTagsRow(private val state: MutableState<Boolean>) : @Composable (LazyItemScope) -> Unit {
    /**
     * remember(state) keeps one action across recompositions and builds a new one only when a
     * different state is passed in. itemScope is unused.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) = LibraryBrowseRow(stringResource(R.string.file_tags_settings), onClick = remember(state) { ToggleTagsFileAction(state) })
}
