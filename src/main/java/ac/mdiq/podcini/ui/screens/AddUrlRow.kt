/*
 * Shows a library browse row for adding media by URL, and its click is wired to AddUrlAction over
 * the shared boolean state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class AddUrlRow(private val state: MutableState<Boolean>) : @Composable (LazyItemScope) -> Unit {
    /**
     * The action is remembered per state instance, so recompositions reuse it and a different
     * state produces a new action.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) = LibraryBrowseRow(stringResource(R.string.media_add_url), onClick = remember(state) { AddUrlAction(state) })
}
